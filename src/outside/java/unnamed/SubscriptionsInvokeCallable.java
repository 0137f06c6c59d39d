/*
 * Function0 that passes the view model's activeSubscriptionId to onSelected and then calls the
 * view model's handleAction. The id is a boxed Long and may be null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.subscriptions.ui.SubscriptionsViewModel;

public final class SubscriptionsInvokeCallable implements Function0 {
    public final Function1 onSelected;
    public final SubscriptionsViewModel viewModel;

    public SubscriptionsInvokeCallable(Function1 onSelected, SubscriptionsViewModel viewModel) {
        this.onSelected = onSelected;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        SubscriptionsViewModel viewModel = this.viewModel;
        // Read at call time, so the callback receives the view model's id as it is when invoked,
        // not when this object was built.
        Long activeSubscriptionId = viewModel.activeSubscriptionId;
        this.onSelected.invoke(activeSubscriptionId);
        viewModel.handleAction(((SubscriptionsAction.Navigation.Open) null).target);
        return Unit.INSTANCE;
    }
}
