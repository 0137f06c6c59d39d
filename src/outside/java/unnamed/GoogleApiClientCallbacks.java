/*
 * Connection callbacks that keep a connector's API calls flowing. attach records a call with the
 * client's result tracker, then runs it on the client registered for its API key and maps remote
 * failures to statuses. A suspension resets the connector and then forwards the cause to its
 * coordinator. connect, disconnect, onConnected and onResultReceived do nothing.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

public final class GoogleApiClientCallbacks implements ClientConnectionHandler {
    public final ApiClientConnector this$0;

    public GoogleApiClientCallbacks(ApiClientConnector apiClientConnector) {
        this.this$0 = apiClientConnector;
    }

    @Override
    public final boolean isConnected() {
        // getClass() makes a null callbacks field fail before resetState runs.
        this.this$0.callbacks.getClass();
        this.this$0.resetState();
        return true;
    }

    @Override
    public final void connect() {
    }

    @Override
    public final com.google.android.gms.common.api.internal.a attach(com.google.android.gms.common.api.internal.a aVar) {
        try {
            ApiClientImpl apiClientConnector = this.this$0.callbacks;
            PendingResultTracker tracker = apiClientConnector.resultTracker;
            // The call is added to the tracker first, so it stays tracked even when it is failed
            // below.
            tracker.pendingResults.add(aVar);
            aVar.e.set(tracker.connectionListener);
            com.google.android.gms.common.api.a.g gVar = aVar.m;
            com.google.android.gms.common.api.a.f fVar = (com.google.android.gms.common.api.a.f) apiClientConnector.clients.get(gVar);
            // A call for an API the client was not built with fails here with that message.
            Preconditions2.checkNotNull(fVar, "Appropriate Api was not requested.");
            // If q() is false and the key is in pending, the call gets status 17 and is not run.
            if (!fVar.q()) {
                if (this.this$0.pending.containsKey(gVar)) {
                    aVar.k(new Status(17, null, null, null));
                    return aVar;
                }
            }
            try {
                aVar.j(fVar);
                return aVar;
            } catch (DeadObjectException e) {
                aVar.k(new Status(8, e.getLocalizedMessage(), null, null));
                throw e;
            } catch (RemoteException e2) {
                aVar.k(new Status(8, e2.getLocalizedMessage(), null, null));
                return aVar;
            }
        } catch (DeadObjectException unused) {
            ApiClientConnector apiClientConnector2 = this.this$0;
            Handler handler = apiClientConnector2.handler;
            handler.sendMessage(handler.obtainMessage(1, new DeferredCallback(this, this)));
            return aVar;
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
    }

    @Override
    public final void disconnect() {
    }

    @Override
    public final void onResultReceived(ConnectionResult connectionResult, com.google.android.gms.common.api.a aVar, boolean z) {
    }

    @Override
    public final void onConnectionSuspended(int i) {
        ApiClientConnector apiClientConnector = this.this$0;
        // The reset happens before the coordinator hears of the suspension.
        apiClientConnector.resetState();
        apiClientConnector.coordinator.onConnectionSuspended(i);
    }
}
