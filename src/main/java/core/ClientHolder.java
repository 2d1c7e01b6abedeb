/*
 * Immutable pair that bundles a Session with a ClientConfig in public final fields.
 */
package core;

public final class ClientHolder {
    public final Session session;

    public final ClientConfig config;

    public ClientHolder(Session session, ClientConfig clientConfig) {
        this.session = session;
        this.config = clientConfig;
    }
}
