/*
 * Adapts a ConnectionHandler to Runnable: run() calls handle() on whatever thread executes it.
 */
package unnamed;

import com.launchdarkly.sdk.android.ConnectionInformation;

public final class ConnectionRunnable implements Runnable {
    public final ConnectionHandler handler;

    public ConnectionRunnable(ConnectionHandler connectionHandler, ConnectionInformation connectionInfo) {
        this.handler = connectionHandler;
    }

    @Override
    public final void run() {
        this.handler.handle();
    }
}
