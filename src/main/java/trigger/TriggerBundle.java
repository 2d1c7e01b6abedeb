/*
 * Groups a TriggerPayload of warnings with hourly and daily list mappers; TriggerRegistry keeps
 * one of these as its forecast part.
 */
package trigger;

import domain.Visitor;

import mapper.ListMapper;

public class TriggerBundle implements Visitor {

    public final TriggerPayload warnings;
    public final ListMapper hourly;
    public final ListMapper daily;

    public TriggerBundle(TriggerPayload warnings, ListMapper hourly, ListMapper daily) {
        this.warnings = warnings;
        this.hourly = hourly;
        this.daily = daily;
    }
}
