/*
 * Sends a location-service request tied to a PendingIntent, with callbacks built around the
 * PaymentTaskSource passed as the second argument. When the client reports the
 * REQUEST_BASED_UPDATES feature, a zzee request goes through requestLocationUpdatesWithClient with
 * a StatusCallback2. Otherwise a zzei request carrying a LegacyStatusCallback goes through
 * setLocationSettingsDeprecated.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzee;
import com.google.android.gms.internal.location.zzei;

public final class PendingIntentLocationCall implements ThrowingBiConsumer {
    public final PendingIntent pendingIntent;

    public PendingIntentLocationCall(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void accept(Object p1, Object p2) throws RemoteException {
        PaymentTaskSource source = (PaymentTaskSource) p2;
        PendingIntent pendingIntent = this.pendingIntent;

        // p1 must be a LocationClientImpl; the getClass call below throws if it is null.
        var client = (LocationClientImpl) p1;

        com.google.android.gms.common.api.a api = LocationApiHolder.API;
        client.getClass();

        if (client.hasFeature(LocationFeatures.REQUEST_BASED_UPDATES)) {
            var fusedLocationService = (FusedLocationService) client.getService();

            zzee request = new zzee(3, null, null, pendingIntent, null);

            StatusCallback2 statusCallback = new StatusCallback2(null, source);

            fusedLocationService.requestLocationUpdatesWithClient(request, statusCallback);
        } else {
            var fusedLocationService = (FusedLocationService) client.getService();

            zzei request = new zzei(2, null, null, null, pendingIntent, new LegacyStatusCallback(null, source), null);
            fusedLocationService.setLocationSettingsDeprecated(request);
        }
    }
}
