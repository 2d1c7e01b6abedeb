package core;

/**
 * The key of a queued API call that a ResultHolder carries (internal to Play services).
 */
public interface ResultKey {
}
