/*
 * A task that, when executed, passes the stored ConnectionResult unchanged to the connection's
 * connectionListener.onConnectionFailed. The handler goes only to the ClientTask constructor.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailureTask extends ClientTask {
    public final ConnectionResult result;
    public final ClientConnection connection;

    public ConnectionFailureTask(ClientConnection connection, ClientConnectionHandler handler, ConnectionResult result) {
        super(handler);
        this.result = result;
        this.connection = connection;
    }

    @Override
    public final void execute() {
        this.connection.connectionListener.onConnectionFailed(this.result);
    }
}
