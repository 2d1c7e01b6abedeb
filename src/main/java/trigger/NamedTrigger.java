/*
 * Pairs a name with a TriggerRegistry as an immutable visitor value that has no behavior of its
 * own.
 */
package trigger;

import domain.Visitor;

public final class NamedTrigger implements Visitor {

    public final String name;
    public final TriggerRegistry spec;

    public NamedTrigger(String name, TriggerRegistry spec) {
        this.name = name;
        this.spec = spec;
    }
}
