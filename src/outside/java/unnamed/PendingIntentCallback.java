/*
 * Removes the location updates tied to a captured PendingIntent through the client's
 * FusedLocationService, then completes the task with null.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

public final class PendingIntentCallback implements ThrowingBiConsumer {
    public final PendingIntent pendingIntent;

    public PendingIntentCallback(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void accept(Object arg1, Object arg2) throws RemoteException {
        // The second argument is cast to PaymentTaskSource and the first to LocationServiceClient;
        // any other types throw ClassCastException.
        PaymentTaskSource taskSource = (PaymentTaskSource) arg2;
        RemoteServiceClient serviceClient = (LocationServiceClient) arg1;
        com.google.android.gms.common.api.a api = LocationApi.API;
        serviceClient.getClass();
        PendingIntent pendingIntent = this.pendingIntent;
        Preconditions2.checkNotNull(pendingIntent);
        FusedLocationService fusedLocationService = (FusedLocationService) serviceClient.getService();
        // A RemoteException here propagates out of accept, and the task's result is then left
        // unset.
        fusedLocationService.removeLocationUpdates(pendingIntent);
        taskSource.setResult(null);
    }
}
