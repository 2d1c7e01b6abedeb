/*
 * Holds one value, possibly null, and returns it unchanged from getValue.
 */
package values;

/**
 * A wrapper around the value it holds.
 */
public final class WrappedImpl implements Wrapped {
    private final Object value;

    public WrappedImpl(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
