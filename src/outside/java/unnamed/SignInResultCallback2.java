/*
 * A task for a GoogleApiClient call whose execute sends the client's sign-in options and a status
 * callback to the remote service in one parcel. The callback is built around this task so that the
 * remote reply has a way back to it.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public final class SignInResultCallback2 extends TaskCompletionSource {
    public SignInResultCallback2(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override // unnamed.TaskCompletionSource
    public final ApiResult createFailedResult(Status status) {
        // The Status itself serves as the failure result.
        return status;
    }

    @Override // unnamed.TaskCompletionSource
    public final void execute(Api.AnyClient anyClient) throws RemoteException {
        SignInApiClient signInApiClient = (SignInApiClient) anyClient;
        RemoteServiceProxy5 remoteServiceProxy5 = (BinderProxy) signInApiClient.A();
        SignInStatusCallback signInStatusCallback = new SignInStatusCallback(this);
        GoogleSignInOptions signInOptions = signInApiClient.signInOptions;
        Parcel parcelNewRequestParcel = remoteServiceProxy5.newRequestParcel();
        int i = ParcelUtils.flags;
        // The callback binder is written before the options, the order in which the two values go
        // into the parcel.
        parcelNewRequestParcel.writeStrongBinder(signInStatusCallback);
        ParcelUtils.writeParcelable(parcelNewRequestParcel, signInOptions);
        remoteServiceProxy5.transactForReply(parcelNewRequestParcel, 103);
    }
}
