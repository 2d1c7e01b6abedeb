package core;

/**
 * Play services' internal value that ClientHolder holds second (not identified).
 */
public interface ClientConfig {
}
