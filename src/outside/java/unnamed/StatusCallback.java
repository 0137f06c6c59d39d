/*
 * Sets the contract for an API call step that carries an integer code and reports a status, an
 * error or completion.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public abstract class StatusCallback {

    public final int code;

    public StatusCallback(int i) {
        this.code = i;
    }

    public static com.google.android.gms.common.api.Status fromRemoteException(RemoteException remoteException) {
        // Builds code 19 with the exception's simple class name and message. For example, a
        // DeadObjectException with message "gone" gives "DeadObjectException: gone". A null
        // message gives "...: null".
        return new com.google.android.gms.common.api.Status(19, remoteException.getClass().getSimpleName() + ": " + remoteException.getLocalizedMessage(), null, null);
    }

    public abstract void onStatus(@NonNull com.google.android.gms.common.api.Status status);

    public abstract void onError(@NonNull Exception exception);

    public abstract void onCompleted(@NonNull ListenerHolder2 listenerHolder, boolean z);

    public abstract void doExecute(ApiCallRequest apiCallRequest) throws DeadObjectException;
}
