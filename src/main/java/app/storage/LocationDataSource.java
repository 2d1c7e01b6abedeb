package app.storage;

/**
 * Where the weather repository takes its threads from.
 */
public interface LocationDataSource {
}
