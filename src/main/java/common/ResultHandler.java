package common;

/**
 * Play services' internal handler of a queued API call that ResultHolder holds (not identified).
 */
public interface ResultHandler {
}
