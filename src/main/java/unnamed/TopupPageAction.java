/*
 * Rx no-argument callback that makes the top-up page presenter's view hide its progress indicator
 * each time it is called.
 */
package unnamed;

import net.quarotro.android.mvp.payments.topup.TopupPagePresenter;

import rx.functions.Action0;

public final class TopupPageAction implements Action0 {
    public final TopupPagePresenter presenter;

    public TopupPageAction(TopupPagePresenter topupPagePresenter) {
        this.presenter = topupPagePresenter;
    }

    @Override
    public final void call() {
        this.presenter.getView().hideProgress();
    }
}
