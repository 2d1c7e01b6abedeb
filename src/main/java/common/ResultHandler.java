package common;

/**
 * The handler of a queued API call that a ResultHolder carries (internal to Play services).
 */
public interface ResultHandler {
}
