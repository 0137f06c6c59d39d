/*
 * Action invoker whose kind, fixed at construction, decides what happens to the stored owner. Kind
 * 0 sets the fifth uiState field of a parking summary view model to LoadStatus.Cleared. Kind 1
 * resets and closes a corporate product package view model. Any other kind dismisses a snackbar
 * action and returns Boolean.TRUE instead of Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import net.quarotro.android.corporate.feature.productpackage.ui.viewmodel.CorporateProductPackageViewModel;
import net.quarotro.android.summary.ui.ActivityParkingSummaryViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ViewModelActionInvoker implements Function0 {
    public final Object owner;
    public final int kind;

    @Override public final Object invoke() {
        // The owner's runtime type must match the kind, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0: {
                ActivityParkingSummaryViewModel activityParkingSummaryViewModel = (ActivityParkingSummaryViewModel) this.owner;
                // Each attempt copies the value read in that same iteration, so fields changed by
                // other writers are kept.
                MutableStateFlow stateFlowImpl = activityParkingSummaryViewModel.uiState;
                Object value;
                // Compare-and-set loop: retries until the state update lands without a concurrent
                // change, so the Cleared status is never lost. 1007 keeps default values for every
                // argument except the fifth, noteSubmitResultState.
                while (!stateFlowImpl.d(value = stateFlowImpl.getValue(), ActivityParkingSummaryViewModel.UiState.copy((ActivityParkingSummaryViewModel.UiState) value, null, null, null, null, LoadStatus.Cleared.INSTANCE, null, null, null, false, null, 1007))) {
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CorporateProductPackageViewModel corporateProductPackageViewModel = (CorporateProductPackageViewModel) this.owner;
                corporateProductPackageViewModel.resetSelection();
                corporateProductPackageViewModel.close();
                return Unit.INSTANCE;
            }
        }
        ((SnackbarAction) this.owner).dismiss();
        return Boolean.TRUE;
    }

    public ViewModelActionInvoker(Object object, int n) {
        this.kind = n;
        this.owner = object;
    }
}
