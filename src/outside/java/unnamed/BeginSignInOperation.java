/*
 * Performs a begin-sign-in call over a binder. accept builds a SignInRequest callback from the
 * stored SignInClient and the result source, writes the callback binder, the stored request and
 * default API metadata into a request parcel, and sends it as transaction code 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.common.api.ApiMetadata;

public final class BeginSignInOperation implements ThrowingBiConsumer {
    public final SignInClient client;
    public final BeginSignInRequest request;

    public BeginSignInOperation(SignInClient client, BeginSignInRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public final void accept(Object client, Object resultSource) throws RemoteException {
        PaymentTaskSource source = (PaymentTaskSource) resultSource;
        // this.client is the stored SignInClient; the parameter of the same name is the connected
        // service client, which is cast below.
        SignInRequest callback = new SignInRequest(this.client, source);
        SignInService service = (SignInService) ((SignInServiceClient) client).getService();
        ApiMetadata metadata = ByteUtils.createDefaultApiMetadata();

        Parcel parcel = service.newRequestParcel();
        int flags = ParcelUtils.defaultFlags;
        parcel.writeStrongBinder(callback);
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeParcelable(parcel, metadata);

        service.transactForReply(parcel, 1);
    }
}
