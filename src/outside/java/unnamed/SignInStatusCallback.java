/*
 * Callback that forwards each Status given to onStatus, unchanged, to the wrapped
 * SignInResultCallback2 on the same thread.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class SignInStatusCallback extends SignInCallbackBase {
    public final SignInResultCallback2 callback;

    public SignInStatusCallback(SignInResultCallback2 callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onStatus(Status status) throws RemoteException {
        callback.onResult(status);
    }
}
