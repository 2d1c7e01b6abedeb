package api;

/**
 * A source or sink of mapped values.
 */
public interface Stream {
}
