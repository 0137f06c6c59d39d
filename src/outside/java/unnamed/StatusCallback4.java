/*
 * Binder stub callback: on a result, it completes the pending request's task source with the
 * received Status and a null value.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public final class StatusCallback4 extends StatusCallbackBinder.Stub {
    public final PendingStatusRequest pendingRequest;

    public StatusCallback4(@NonNull PendingStatusRequest request) {
        this.pendingRequest = request;
    }

    @Override
    public final void onResult(@NonNull Status status) {
        ResultDispatch.completeWithStatus(status, null, this.pendingRequest.taskSource);
    }
}
