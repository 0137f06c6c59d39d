/*
 * Google Play services connection listener that, when its method Y is called, logs the result if
 * one is given and sets the connector's connected state flow to false.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import kotlinx.coroutines.flow.StateFlowImpl;

public final class GoogleServicesConnectionListener implements com.google.android.gms.common.api.c.b {
    public final LocationApiConnector connector;

    public GoogleServicesConnectionListener(LocationApiConnector locationApiConnector) {
        this.connector = locationApiConnector;
    }

    @Override
    public final void Y(ConnectionResult connectionResult) {
        // A null result skips only the log; the flow is set to false either way.
        if (connectionResult != null) {
            Logger2.forest.logMessage("Google play services connection. %s", connectionResult.toString());
        }
        // Marks the connection as lost
        StateFlowImpl connected = this.connector.connected;
        Object expected;
        // Reads the current value and retries while d rejects the pair of that value and FALSE, so
        // a write between the read and the update triggers another attempt.
        do {
            expected = connected.getValue();
        } while (!connected.d(expected, Boolean.FALSE));
    }
}
