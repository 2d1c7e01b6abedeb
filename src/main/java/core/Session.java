package core;

/**
 * The session a ClientHolder pairs with a client configuration (internal to Play services).
 */
public interface Session {
}
