/*
 * Bridges an API call to a task source: subclasses do the work in doExecute, and execute maps any
 * failure onto the stored completer. Status failures become an ApiException, while other
 * exceptions are set as they are.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public abstract class TaskApiCallHandler extends ApiCall {
    public final PaymentTaskSource completer;

    public TaskApiCallHandler(int i, PaymentTaskSource taskCompletionSource) {
        super(i);
        this.completer = taskCompletionSource;
    }

    @Override
    public final void onFailure(@NonNull Status message) {
        ApiException apiException = new ApiException(message);
        completer.setException(apiException);
    }

    @Override
    public final void onException(@NonNull Exception exc) {
        completer.setException(exc);
    }

    public abstract void doExecute(ApiCallRequest request) throws RemoteException;

    @Override
    public final void execute(ApiCallRequest request) throws DeadObjectException {
        try {
            doExecute(request);
        } catch (DeadObjectException e) {
            onFailure(StatusCallback.fromRemoteException(e));
            throw e;
        } catch (RemoteException remoteException) {
            onFailure(StatusCallback.fromRemoteException(remoteException));
        } catch (RuntimeException runtimeException) {
            // Runtime exceptions go to the completer unwrapped, bypassing onFailure.
            completer.setException(runtimeException);
        }
    }
}
