package unnamed;

import rx.functions.Action1;

/**
 * An error of the purchase review's permit application load shows the presenter's error title.
 */
public final class PermitLoadErrorHandler implements Action1<Throwable> {
    public final PermitPurchasePresenter presenter;

    public PermitLoadErrorHandler(PermitPurchasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Throwable error) {
        this.presenter.showError(error);
    }
}
