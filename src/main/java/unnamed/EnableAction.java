/*
 * Rx Action0 that, each time it is called, makes the view of the presenter fixed at construction
 * visible.
 */
package unnamed;

import rx.functions.Action0;

public final class EnableAction implements Action0 {
    public final PermitPurchasePresenter target;

    public EnableAction(PermitPurchasePresenter permitPurchasePresenter) {
        this.target = permitPurchasePresenter;
    }

    public final void call() {
        this.target.view.setViewVisible(true);
    }
}
