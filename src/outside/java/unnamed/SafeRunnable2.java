/*
 * Runnable base class whose run calls the subclass's execute and passes any thrown Exception to an
 * optional failure listener; when there is no listener, the exception is dropped.
 */
package unnamed;

public abstract class SafeRunnable2 implements Runnable {
    public final PaymentTaskSource failureListener;

    public SafeRunnable2() {
        this.failureListener = null;
    }

    public SafeRunnable2(PaymentTaskSource paymentTaskSource) {
        this.failureListener = paymentTaskSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only Exception is caught, so an Error still leaves run.
        try {
            execute();
        } catch (Exception e) {
            PaymentTaskSource paymentTaskSource = this.failureListener;
            if (paymentTaskSource != null) {
                paymentTaskSource.onFailure(e);
            }
        }
    }

    public abstract void execute();
}
