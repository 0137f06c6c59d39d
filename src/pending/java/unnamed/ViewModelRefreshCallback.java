package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback that refreshes the configuration repository and then redraws the view; the argument is
 * ignored.
 */
public final class ViewModelRefreshCallback implements Function1 {
    public final PermitPurchasePresenter presenter;

    public ViewModelRefreshCallback(PermitPurchasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        PermitPurchasePresenter presenter = this.presenter;
        presenter.interactor.config.repository.refresh();
        // The view is updated after the refresh call returns.
        presenter.view.updateView();
        return Unit.INSTANCE;
    }
}
