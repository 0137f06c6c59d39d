/*
 * Makes one binder call: it wraps the stored task source and the supplied one in a callback stub,
 * writes the stub and then the stored request into a fresh parcel, and sends the parcel with
 * transaction code 1. This method returns nothing, so any result reaches callers through that
 * stub.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

public final class ApiFeatureRequestCaller implements ThrowingBiConsumer {
    public final ApiFeatureRequest request;
    public final ModuleRequestSource taskSource;

    public ApiFeatureRequestCaller(ModuleRequestSource taskSource, ApiFeatureRequest apiFeatureRequest) {
        this.taskSource = taskSource;
        this.request = apiFeatureRequest;
    }

    @Override // unnamed.ThrowingBiConsumer
    public final void accept(Object obj, Object obj2) throws RemoteException {
        PaymentTaskSource paymentTaskSource = (PaymentTaskSource) obj2;
        GmsServiceClient serviceClient = (ModuleInstallServiceClient) obj;
        InstallCallbackStub callback = new InstallCallbackStub(this.taskSource, paymentTaskSource);
        BinderProxyBase service = (ModuleInstallServiceProxy) serviceClient.getServiceInterface();
        Parcel newRequestParcel = service.newRequestParcel();
        // The receiving side reads in write order, so the binder must stay ahead of the request.
        ParcelWriter.writeBinder(newRequestParcel, callback);
        ParcelWriter.writeParcelable(newRequestParcel, this.request);
        service.transactAndRecycle(newRequestParcel, 1);
    }
}
