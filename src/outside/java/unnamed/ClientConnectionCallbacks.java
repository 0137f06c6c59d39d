/*
 * Adapts Google Play services connection callbacks for one API to an ApiClientConnector.
 * Connection and suspension events pass straight to the connector. A failure is handed to the
 * connector's state together with the API and the optional flag, under the connector's lock.
 * connectionHelper must be assigned after construction and before any callback arrives, because
 * each callback checks it and fails if it is missing.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;

public final class ClientConnectionCallbacks implements com.google.android.gms.common.api.c.a, com.google.android.gms.common.api.c.b {
    /**
     * Public and mutable, and unset until assigned. Every callback requires it to be non-null.
     */
    public ApiClientConnector connectionHelper;
    public final com.google.android.gms.common.api.a api;
    /**
     * Passed unchanged with each failure, so the connector's state can handle a failure of this
     * API according to the flag.
     */
    public final boolean optional;

    public ClientConnectionCallbacks(com.google.android.gms.common.api.a aVar, boolean z) {
        this.api = aVar;
        this.optional = z;
    }

    @Override
    public final void F(Bundle bundle) {
        Preconditions2.checkNotNull(this.connectionHelper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        // Forwards the bundle as is; this class adds nothing to a successful connection.
        this.connectionHelper.F(bundle);
    }

    @Override
    public final void S(int i) {
        Preconditions2.checkNotNull(this.connectionHelper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        // Forwards the int argument unchanged to the connector.
        this.connectionHelper.S(i);
    }

    @Override
    public final void Y(@NonNull ConnectionResult connectionResult) {
        com.google.android.gms.common.api.a aVar = this.api;
        boolean z = this.optional;
        Preconditions2.checkNotNull(this.connectionHelper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        ApiClientConnector apiClientConnector = this.connectionHelper;
        // Failure handling runs while the connector's lock is held. The finally block releases the
        // lock even if handleConnectionFailure throws.
        apiClientConnector.lock.lock();
        try {
            apiClientConnector.state.handleConnectionFailure(connectionResult, aVar, z);
        } finally {
            apiClientConnector.lock.unlock();
        }
    }
}
