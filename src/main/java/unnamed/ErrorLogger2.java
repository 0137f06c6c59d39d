/*
 * Rx error callback that passes a non-null Throwable to the purchase presenter's error recorder; a
 * null argument is ignored and nothing is logged.
 */
package unnamed;

import rx.functions.Action1;

public final class ErrorLogger2 implements Action1<Throwable> {
    public final PermitPurchasePresenter presenter;

    public ErrorLogger2(PermitPurchasePresenter permitPurchasePresenter) {
        this.presenter = permitPurchasePresenter;
    }

    @Override
    public final void call(Throwable th) {
        if (th != null) {
            this.presenter.getErrorRecorder().logException(th);
        }
    }
}
