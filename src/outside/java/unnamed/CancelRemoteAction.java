/*
 * Cancellation callback that casts its stored token to RemoteCancelToken and cancels it, ignoring
 * any RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public final class CancelRemoteAction implements CancellationCallback {
    public final Object token;

    public CancelRemoteAction(Object obj) {
        this.token = obj;
    }

    @Override
    public void onCancel() {
        // A token of another type throws ClassCastException here, outside the try block.
        RemoteCancelToken cancelToken = (RemoteCancelToken) this.token;
        try {
            cancelToken.cancel();
        } catch (RemoteException e) {
            // Cancellation failures are ignored.
        }
    }
}
