package core;

import api.Logger;

/**
 * Play services' holder of one API's connection, whose client SwitchRunnable's last kind
 * disconnects.
 */
public final class ClientConnection {
    public final Connection connection;

    public ClientConnection(Connection connection) {
        this.connection = connection;
    }

    public static final class Connection {
        public final Logger logger;

        public Connection(Logger logger) {
            this.logger = logger;
        }
    }
}
