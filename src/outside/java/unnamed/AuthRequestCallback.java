/*
 * Sends an authorization request to a remote service. accept wraps the task source in a result
 * callback, then writes the callback binder, the request and default API metadata into a parcel
 * obtained from the service. It then transacts that parcel. Any throwable is rethrown unchanged
 * and undeclared. kind is read only in toString, where kind 0 joins the two captured strings with
 * a comma.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.common.api.ApiMetadata;

public final class AuthRequestCallback implements ThrowingBiConsumer {
    public final int kind;
    public final Object first;
    public final Object second;

    public AuthRequestCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        try {
            AuthClient authClient = (AuthClient) this.first;
            TaskSource taskSource = (TaskSource) obj2;
            ServiceClient serviceClient = (AuthorizationServiceClient) obj;
            AuthorizationResultCallback callback = new AuthorizationResultCallback(authClient, taskSource);
            ServiceProxy service = (AuthorizationServiceProxy) serviceClient.getService();
            AuthorizationRequest authorizationRequest = (AuthorizationRequest) this.second;
            ApiMetadata metadata = ByteUtils.createDefaultApiMetadata();
            Parcel data = service.obtainData();
            // reading the field makes sure ParcelHelper is initialized before writing
            int i = ParcelHelper.marker;
            // Parcel contents are read back in sequence, so these three writes must stay in this
            // order: binder, request, metadata.
            data.writeStrongBinder(callback);
            ParcelHelper.writeParcelable(data, authorizationRequest);
            ParcelHelper.writeParcelable(data, metadata);
            service.transact(data, 1);
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so its return value is never produced; the throw keyword
            // here only marks the path as ending.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return (String) this.first + ", " + (String) this.second;
            default:
                return super.toString();
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable propagates
        // exactly as it was caught.
        throw (T) thrown;
    }
}
