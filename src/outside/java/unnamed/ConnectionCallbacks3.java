/*
 * Connector state used before any connection exists: connect moves the shared connector into a new
 * ConnectingState, begin runs o() on each client and clears the pending callbacks, and attaching a
 * call fails because no connection is up yet. The connection callbacks do nothing.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.locks.Lock;

public final class ConnectionCallbacks3 implements ClientConnectionHandler {
    public final ApiClientConnector connector;

    public ConnectionCallbacks3(ApiClientConnector connector) {
        this.connector = connector;
    }

    @Override
    public final boolean isConnected() {
        return true;
    }

    @Override
    public final void connect() {
        ApiClientConnector apiClientConnector = this.connector;
        Lock lock = apiClientConnector.lock;
        // The state swap, its begin call and the signal all happen under the connector's lock, so
        // other threads never see a half-set state; signalAll wakes every thread waiting on the
        // condition, and the finally block releases the lock even if begin throws.
        lock.lock();
        try {
            apiClientConnector.state = new ConnectingState(apiClientConnector, apiClientConnector.clientSettings, apiClientConnector.apiKeys, apiClientConnector.availability, apiClientConnector.clientBuilder, lock, apiClientConnector.context);
            apiClientConnector.state.begin();
            apiClientConnector.condition.signalAll();
        } finally {
            apiClientConnector.lock.unlock();
        }
    }

    @Override
    public final com.google.android.gms.common.api.internal.a attach(com.google.android.gms.common.api.internal.a call) {
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public final void onConnected(Bundle bundle) {
    }

    @Override
    public final void begin() {
        ApiClientConnector apiClientConnector = this.connector;
        for (com.google.android.gms.common.api.a.f client : (Collection<com.google.android.gms.common.api.a.f>) apiClientConnector.clients.values()) {
            client.o();
        }
        // Replaced by the shared immutable empty set, so adding to pendingCallbacks afterwards
        // throws UnsupportedOperationException.
        apiClientConnector.callbacks.pendingCallbacks = Collections.EMPTY_SET;
    }

    @Override
    public final void onConnectionSuspended(int i) {
    }

    @Override
    public final void onResultReceived(ConnectionResult connectionResult, com.google.android.gms.common.api.a api, boolean z) {
    }
}
