/*
 * Given a module-install service client and a task source, wraps the shared callbacks and task
 * source in a ModuleInstallCallback and sends it with the stored ApiFeatureRequest in a single
 * parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

public final class FeatureRequestAccepter implements ThrowingBiConsumer {
    public final CallbackList callbacks;
    public final ApiFeatureRequest request;

    public FeatureRequestAccepter(CallbackList callbackList, ApiFeatureRequest apiFeatureRequest) {
        this.callbacks = callbackList;
        this.request = apiFeatureRequest;
    }

    @Override // unnamed.ThrowingBiConsumer
    public final void accept(Object obj, Object obj2) throws RemoteException {
        PaymentTaskSource taskSource = (PaymentTaskSource) obj2;
        // The casts require the first argument to be an InstallServiceClient whose service is a
        // ModuleInstallService, and the second a PaymentTaskSource; other types throw
        // ClassCastException.
        BaseServiceClient client = (InstallServiceClient) obj;
        ModuleInstallCallback callback = new ModuleInstallCallback(this.callbacks, taskSource);
        RemoteServiceProxy2 service = (ModuleInstallService) client.getService();
        // The parcel is written in a fixed order (callback, request, then a null interface slot),
        // so reordering these writes changes the transaction's layout.
        Parcel parcel = service.obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, callback);
        ParcelHelper.writeParcelable(parcel, this.request);
        ParcelHelper.writeStrongInterface(parcel, null);
        // sent to the remote service as transaction 2
        service.transact(parcel, 2);
    }
}
