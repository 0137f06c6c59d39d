/*
 * Binder status callback that passes each Status it receives, with a null result, to
 * ResultDispatch for the stored task source.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusTaskCallback extends StatusCallback.Stub {
    public final PaymentTaskSource taskSource;

    public StatusTaskCallback(PaymentTaskSource paymentTaskSource) {
        this.taskSource = paymentTaskSource;
    }

    @Override
    public final void onStatus(Status status) {
        ResultDispatch.deliverResult(status, null, this.taskSource);
    }
}
