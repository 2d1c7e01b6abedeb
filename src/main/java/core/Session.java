package core;

/**
 * Play services' internal value that ClientHolder holds first (not identified).
 */
public interface Session {
}
