package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The permit purchase's result (PermitPurchaseHandler kind 0): drops the stored permit applications, so the permit
 * page fetches them again with the bought period, and then closes the review; the argument is ignored.
 */
public final class ViewModelRefreshCallback implements Function1 {
    public final PermitPurchasePresenter presenter;

    public ViewModelRefreshCallback(PermitPurchasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        PermitPurchasePresenter presenter = this.presenter;
        presenter.getInteractor().permitStore.getDao().refreshAccount();
        // The review closes after the refresh call returns.
        presenter.view.close();
        return Unit.INSTANCE;
    }
}
