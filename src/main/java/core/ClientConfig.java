package core;

/**
 * The client configuration a ClientHolder pairs with a session (internal to Play services).
 */
public interface ClientConfig {
}
