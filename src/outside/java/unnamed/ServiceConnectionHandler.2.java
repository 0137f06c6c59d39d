/*
 * Completes a service connection for a GmsClient. validateBinder checks that the binder's
 * interface descriptor matches the client's service descriptor, builds the service interface, and
 * moves the client to state 4 from either state 2 or state 3. notifyConnectionFailed forwards a
 * failure to the client's listener and then records the error code and the failure time.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;

public final class ServiceConnectionHandler extends BaseGmsConnection {
    public final GmsClient client;
    public final IBinder binder;

    public ServiceConnectionHandler(GmsClient client, int i, IBinder binder, Bundle bundle) {
        super(client, i, bundle);
        this.client = client;
        this.binder = binder;
    }

    @Override
    public final boolean validateBinder() {
        IBinder binder = this.binder;
        try {
            // A null binder is rejected here, before its descriptor is read.
            Preconditions.checkNotNull(binder);
            String interfaceDescriptor = ((IBinder) binder).getInterfaceDescriptor();
            // A mismatched descriptor fails validation, including a null one, because equals(null)
            // is false.
            if (!client.getServiceDescriptor().equals(interfaceDescriptor)) {
                String serviceDescriptor = client.getServiceDescriptor();
                StringBuilder sb = new StringBuilder(serviceDescriptor.length() + 34 + String.valueOf(interfaceDescriptor).length());
                return false;
            }
            IInterface iCreateServiceInterface = client.createServiceInterface(binder);
            // updateState is tried from state 2 first and then from state 3. A null interface, or
            // a case where neither transition succeeds, returns false.
            if (iCreateServiceInterface == null || (!client.updateState(2, 4, iCreateServiceInterface) && !client.updateState(3, 4, iCreateServiceInterface))) {
                return false;
            }
            // After a successful transition, the client's service field is cleared and any failure
            // listener's owner is told the connection was lost.
            client.service = null;
            GmsClient.OnConnectionFailedListener onConnectionFailedListener = client.connectionFailedListener;
            if (onConnectionFailedListener != null) {
                ((ConnectionFailureListener) onConnectionFailedListener).owner.onConnectionLost(null);
            }
            return true;
        } catch (RemoteException unused) {
            return false;
        }
    }

    @Override
    public final void notifyConnectionFailed(ConnectionResult connectionResult) {
        GmsClient client = this.client;
        GmsClient.OnConnectionListener onConnectionListener = client.connectionListener;
        if (onConnectionListener != null) {
            ((ConnectionResultListener) onConnectionListener).owner.onConnectionFailed(connectionResult);
        }
        // The error code and the current wall-clock time are stored after the listener runs, so
        // the listener still sees the previous values.
        client.errorCode = connectionResult.b;
        client.lastFailureTime = System.currentTimeMillis();
    }
}
