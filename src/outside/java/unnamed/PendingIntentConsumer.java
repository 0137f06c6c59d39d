/*
 * Asks the location service to stop activity updates for the held PendingIntent. accept casts the
 * client to TelemetryClientImpl and the second argument to TaskCompletionHolder. It checks the
 * intent for null, wraps the completion holder in TaskResultAdapter and then
 * ActivityUpdatesCallback, and calls removeActivityUpdates.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

public final class PendingIntentConsumer implements RemoteOperation {
    public final PendingIntent intent;

    public PendingIntentConsumer(PendingIntent pendingIntent) {
        this.intent = pendingIntent;
    }

    @Override
    public final void accept(Object client, Object obj) throws RemoteException {
        TaskCompletionHolder taskCompletionSource = (TaskCompletionHolder) obj;
        RemoteServiceClient serviceClient = (TelemetryClientImpl) client;
        com.google.android.gms.common.api.a api = LocationApis.API;
        TaskResultAdapter taskResultAdapter = new TaskResultAdapter(taskCompletionSource);
        PendingIntent intent = this.intent;
        Preconditions2.checkNotNull(intent, "PendingIntent must be specified.");
        ActivityUpdatesCallback callback = new ActivityUpdatesCallback(taskResultAdapter);
        ((FusedLocationService) serviceClient.getService()).removeActivityUpdates(intent, callback);
    }
}
