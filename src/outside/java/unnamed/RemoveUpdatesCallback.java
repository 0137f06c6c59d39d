/*
 * Makes a remove-updates call on a connected service client. It wraps the task source in a status
 * bridge and callback, requires the stored PendingIntent, and forwards client, intent and callback
 * to the service stub.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.location.zzb;

public final class RemoveUpdatesCallback implements ThrowingBiConsumer {
    public final zzb client;
    public final PendingIntent intent;

    public RemoveUpdatesCallback(zzb client, PendingIntent pendingIntent) {
        this.client = client;
        this.intent = pendingIntent;
    }

    @Override // unnamed.ThrowingBiConsumer
    public final void accept(Object clientArg, Object taskArg) throws RemoteException {
        // The first argument must be a LocationClient; the second must be a PaymentTaskSource.
        RemoteServiceClient serviceClient = (LocationClient) clientArg;
        PaymentTaskSource paymentTaskSource = (PaymentTaskSource) taskArg;
        com.google.android.gms.common.api.a api = LocationApis.API;
        StatusTaskBridge taskBridge = new StatusTaskBridge(paymentTaskSource);
        PendingIntent pendingIntent = this.intent;
        // A null intent fails here with this message, before any remote call is made.
        Preconditions2.checkNotNull(pendingIntent, "PendingIntent must be specified.");
        StatusCallback4 callback = new StatusCallback4(taskBridge);
        ((LocationServiceStub) serviceClient.getService()).removeUpdates(this.client, pendingIntent, callback);
    }
}
