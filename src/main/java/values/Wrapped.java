package values;

/**
 * A value that may come wrapped; see WrappedImpl.
 */
public interface Wrapped {
}
