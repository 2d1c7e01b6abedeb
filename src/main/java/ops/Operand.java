package ops;

/**
 * The place's time zone, as TriggerPair's left part (mappers.Timezone implements it).
 */
public interface Operand {
}
