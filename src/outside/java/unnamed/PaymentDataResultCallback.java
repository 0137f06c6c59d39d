/*
 * Passes a payment-data load result into a task source. When the status passes its d check, the
 * payment data becomes the task's result. Otherwise the status is mapped to an exception, which is
 * set as the task's failure.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.PaymentData;

public final class PaymentDataResultCallback extends ResultCallbackBase {

    public final PaymentTaskSource callback;

    public PaymentDataResultCallback(PaymentTaskSource taskSource) {
        this.callback = taskSource;
    }

    @Override
    public final void onPaymentDataLoaded(Status status, PaymentData paymentData) {
        PaymentTaskSource taskSource;
        int statusCode = PaymentConstants.statusCode;
        if (status.d()) {
            taskSource = this.callback;
            // Each callback runs exactly one of setResult or setException.
            taskSource.setResult(paymentData);
        } else {
            taskSource = this.callback;
            taskSource.setException(PaymentStatusMapper.toException(status));
        }
    }


}
