/*
 * Replaces the view model's credits state with a copy built by CreditsOverviewState.copy from the
 * current value, using an atomic compare-and-set loop.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import net.quarotro.android.mvvm.payments.credits.ui.viewmodel.CreditsOverviewViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CreditsStateUpdater implements Function0 {
    public final CreditsOverviewViewModel viewModel;

    public CreditsStateUpdater(CreditsOverviewViewModel creditsOverviewViewModel) {
        this.viewModel = creditsOverviewViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableStateFlow stateFlowImpl = this.viewModel.state;
        // If another writer changes the state between the read and the compare-and-set, the copy
        // is rebuilt from the newer value rather than overwriting it.
        Object value;
        // Retries until the copied state is stored atomically.
        while (!stateFlowImpl.compareAndSet(value = stateFlowImpl.getValue(), CreditsOverviewState.copy((CreditsOverviewState) value, false, null, null, null, false, null, null, 63))) {
        }
        return Unit.INSTANCE;
    }
}
