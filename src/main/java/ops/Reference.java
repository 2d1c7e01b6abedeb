package ops;

/**
 * Second part of a TriggerPayload pair that goes with a Descriptor.
 */
public interface Reference {
}
