/*
 * Connection listener that updates a shared ClientManager, and each of its methods holds the
 * manager's lock. A successful connection merges the hint bundle and records a result, while a
 * failure records the given result; both then ask the manager to re-check its state. A suspension
 * either hands off to the resume delegate or, after notifying listeners, clears the pending result
 * and the connection result.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.locks.Lock;

public final class ConnectionCallbacks2 implements ClientConnectionListener {
    public final ClientManager owner;

    public ConnectionCallbacks2(ClientManager clientManager) {
        this.owner = clientManager;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        ClientManager clientManager = this.owner;
        clientManager.lock.lock();
        try {
            // The first hint bundle is stored as is and later ones are merged into it with putAll;
            // a null bundle leaves the stored hint untouched.
            if (clientManager.connectionHint == null) {
                clientManager.connectionHint = bundle;
            } else if (bundle != null) {
                clientManager.connectionHint.putAll(bundle);
            }
            clientManager.connectionResult = ConnectionResult.f;
            clientManager.checkConnectionState();
        } finally {
            clientManager.lock.unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        ClientManager clientManager = this.owner;
        Lock lock = clientManager.lock;
        Lock lock2 = clientManager.lock;
        lock.lock();
        try {
            // Resumption is tried only when the manager is not already resuming and has a pending
            // result whose e() check passes; the early return still releases the lock through
            // finally.
            if (!clientManager.resuming) {
                ConnectionResult connectionResult = clientManager.pendingResult;
                if (connectionResult != null) {
                    if (connectionResult.e()) {
                        clientManager.resuming = true;
                        clientManager.resumeDelegate.resumeAfterSuspension(i);
                        return;
                    }
                }
            }
            clientManager.resuming = false;
            clientManager.listenerHolder.notifyConnectionSuspended(i);
            clientManager.pendingResult = null;
            clientManager.connectionResult = null;
        } finally {
            lock2.unlock();
        }
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        ClientManager clientManager = this.owner;
        clientManager.lock.lock();
        try {
            clientManager.connectionResult = connectionResult;
            clientManager.checkConnectionState();
        } finally {
            clientManager.lock.unlock();
        }
    }
}
