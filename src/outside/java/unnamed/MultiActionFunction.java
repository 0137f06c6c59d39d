/*
 * Zero-argument action whose effect is chosen by kind: it sets a view model's load status to Idle,
 * notifies a boolean listener, or creates a DAO.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import net.quarotro.android.summary.ui.ActivityChargingSummaryViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MultiActionFunction implements Function0 {
    public final int kind;
    public final Object target;

    public MultiActionFunction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ActivityChargingSummaryViewModel activityChargingSummaryViewModel = (ActivityChargingSummaryViewModel) this.target;
                // Works on the view model's MutableStateFlow directly instead of going through a
                // setter.
                MutableStateFlow stateFlowImpl = activityChargingSummaryViewModel.uiStateFlow;
                // Retry until the state swap succeeds without a concurrent update
                while (true) {
                    Object $this$update$iv = stateFlowImpl.getValue();
                    // Copies the current UiState with LoadStatus.Idle and passes placeholder
                    // values together with the bitmask for the other fields.
                    if (stateFlowImpl.d($this$update$iv, ActivityChargingSummaryViewModel.UiState.copy((ActivityChargingSummaryViewModel.UiState) $this$update$iv, null, null, null, false, null, null, null, LoadStatus.Idle.INSTANCE, null, null, null, 30719))) {
                        return Unit.INSTANCE;
                    }
                }
            case 1:
                ((BooleanListener) this.target).onChanged(true);
                return Unit.INSTANCE;
            default:
                // The default branch returns a new WorkDao rather than Unit, so callers of this
                // kind get a value.
                return new WorkDao((WorkDatabase_Impl) this.target);
        }
    }
}
