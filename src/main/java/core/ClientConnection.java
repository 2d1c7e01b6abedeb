/*
 * Wraps a Connection, which in turn wraps an API client, so callers reach the client through
 * connection.client.
 */
package core;

import com.google.android.gms.common.api.Api.Client;

/**
 * Holder of one API's connection (internal to Play services), whose client SwitchRunnable's
 * last type disconnects.
 */
public final class ClientConnection {
    public final Connection connection;

    public ClientConnection(Connection connection) {
        this.connection = connection;
    }

    /**
     * The nested holder of the client; both levels are immutable.
     */
    public static final class Connection {
        public final Client client;

        public Connection(Client client) {
            this.client = client;
        }
    }
}
