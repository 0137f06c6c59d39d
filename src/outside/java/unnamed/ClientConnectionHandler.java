/*
 * Contract for a Google Play services client connection: connect, disconnect, check state, attach
 * an API client, and receive connected, suspended and result callbacks.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface ClientConnectionHandler {
    boolean isConnected();

    void connect();

    com.google.android.gms.common.api.internal.a attach(com.google.android.gms.common.api.internal.a client);

    void onConnected(Bundle bundle);

    void disconnect();

    void onConnectionSuspended(int cause);

    void onResultReceived(ConnectionResult result, com.google.android.gms.common.api.a api, boolean retry);
}
