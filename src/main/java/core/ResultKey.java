package core;

/**
 * Play services' internal key of a queued API call that ResultHolder holds (not identified).
 */
public interface ResultKey {
}
