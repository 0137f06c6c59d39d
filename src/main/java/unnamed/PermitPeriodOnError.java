package unnamed;

import rx.functions.Action1;

/**
 * An error of the purchase review's selected-period read shows the presenter's error title.
 */
public final class PermitPeriodOnError implements Action1<Throwable> {
    public final PermitPurchasePresenter presenter;

    public PermitPeriodOnError(PermitPurchasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Throwable error) {
        this.presenter.showError(error);
    }
}
