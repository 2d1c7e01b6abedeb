package descriptors;

/**
 * The receiver (this) of a declaration.
 */
public interface ReceiverParameter {
}
