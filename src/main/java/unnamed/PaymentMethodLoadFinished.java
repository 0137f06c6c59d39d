package unnamed;

import rx.functions.Action0;

/**
 * Ends the payment method's load on the purchase review: hides the view that EnableAction shows at
 * its start.
 */
public final class PaymentMethodLoadFinished implements Action0 {
    public final PermitPurchasePresenter target;

    public PaymentMethodLoadFinished(PermitPurchasePresenter permitPurchasePresenter) {
        this.target = permitPurchasePresenter;
    }

    public final void call() {
        this.target.view.setViewVisible(false);
    }
}
