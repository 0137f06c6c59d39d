/*
 * An Rx callback that passes each non-null Throwable it receives to the presenter's error
 * recorder.
 */
package unnamed;

import rx.functions.Action1;

public final class ErrorLogAction3 implements Action1 {
    public final PermitPurchasePresenter f$0;

    public ErrorLogAction3(PermitPurchasePresenter permitPurchasePresenter) {
        this.f$0 = permitPurchasePresenter;
    }

    /**
     * Takes Object because Action1 is used raw here.
     */
    public final void call(Object obj) {
        Throwable th = (Throwable) obj;
        if (th != null) {
            this.f$0.getErrorRecorder().logException(th);
        }
    }
}
