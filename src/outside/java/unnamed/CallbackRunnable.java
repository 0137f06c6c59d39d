/*
 * Runnable base class that runs doWork and reports any Exception it throws to an optional
 * PaymentTaskSource through setException; with no callback the exception is dropped.
 */
package unnamed;

public abstract class CallbackRunnable implements Runnable {
    public final PaymentTaskSource callback;

    public CallbackRunnable() {
        this.callback = null;
    }

    public abstract void doWork();

    @Override // java.lang.Runnable
    public final void run() {
        // Only Exception is caught, so Errors and other throwables propagate out of run.
        try {
            doWork();
        } catch (Exception e) {
            PaymentTaskSource paymentTaskSource = this.callback;
            if (paymentTaskSource != null) {
                paymentTaskSource.setException(e);
            }
        }
    }

    public CallbackRunnable(PaymentTaskSource paymentTaskSource) {
        this.callback = paymentTaskSource;
    }
}
