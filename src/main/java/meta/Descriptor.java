package meta;

/**
 * First part of a TriggerPayload pair that is neither a list mapper nor a formatter.
 */
public interface Descriptor {
}
