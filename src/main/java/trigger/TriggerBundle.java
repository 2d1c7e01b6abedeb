package trigger;

import domain.Visitor;

import mapper.ListMapper;

/**
 * Plain holder of one payload and two list mappers, stored as passed.
 */
public class TriggerBundle implements Visitor {

    public final TriggerPayload primary;
    public final ListMapper secondary;
    public final ListMapper tertiary;

    public TriggerBundle(TriggerPayload payload, ListMapper list, ListMapper list2) {
        this.primary = payload;
        this.secondary = list;
        this.tertiary = list2;
    }
}
