/*
 * Remote call body that sends one location to the fused location service and completes the given
 * task source. If the client reports the mock-location-with-callback feature, it sets a mock
 * location and passes the task source to a StatusCallback2 to finish it. Otherwise it injects the
 * location and sets the result to null straight away.
 */
package unnamed;

import android.location.Location;
import android.os.RemoteException;

public final class LocationRequestConsumer implements ThrowingBiConsumer {
    public final Location location;

    public LocationRequestConsumer(Location location) {
        this.location = location;
    }

    @Override // unnamed.ThrowingBiConsumer
    public final void accept(Object client, Object source) throws RemoteException {
        PaymentTaskSource paymentTaskSource = (PaymentTaskSource) source;
        LocationClientImpl typedClient = (LocationClientImpl) client;
        com.google.android.gms.common.api.a api = LocationApiHolder.API;
        // getClass on a null client throws NullPointerException before any service call is made.
        typedClient.getClass();
        boolean supported = typedClient.hasFeature(LocationFeatures.MOCK_LOCATION_WITH_CALLBACK);
        Location location = this.location;
        if (supported) {
            ((FusedLocationService) typedClient.getService()).setMockLocation(location, new StatusCallback2(null, paymentTaskSource));
        } else {
            ((FusedLocationService) typedClient.getService()).injectLocation(location);
            // This path has no callback, so the task source is completed with null right after the
            // injection call.
            paymentTaskSource.setResult(null);
        }
    }
}
