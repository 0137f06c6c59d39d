/*
 * Receives connection results for one API client and passes failures on to the request stored
 * under its key in the owning manager. onConnectionResult does not handle the result itself: it
 * posts a ConnectionFailureTask to the owner's handler, so the work runs on that handler's thread.
 * notifyFailure then looks up the request in the owner's apiMap.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

public final class GoogleApiConnectionListener implements ServiceClient.ProgressCallbacks {
    public final com.google.android.gms.common.api.a.f api;
    public final ClientApiKey apiKey;
    public Set requestedScopes;
    public final ConnectionManager owner;
    public com.google.android.gms.common.internal.b client = null;
    public boolean inProgress = false;

    public GoogleApiConnectionListener(ConnectionManager connectionManager, com.google.android.gms.common.api.a.f api, ClientApiKey apiKey) {
        this.owner = connectionManager;
        this.api = api;
        this.apiKey = apiKey;
    }

    @Override
    public final void onConnectionResult(@NonNull ConnectionResult connectionResult) {
        this.owner.handler.post(new ConnectionFailureTask(this, connectionResult));
    }

    public final void notifyFailure(ConnectionResult connectionResult) {
        ApiCallRequest request = (ApiCallRequest) this.owner.apiMap.get(this.apiKey);
        // If no request is stored for this key, the failure is dropped with no other effect.
        if (request != null) {
            request.onConnectionFailed(connectionResult);
        }
    }
}
