/*
 * Combines two no-argument actions in one Function0 and picks one by the variant number given at
 * construction. Variant 0 closes the corporate top-up screen through its view model. Any other
 * variant hands the target to a helper as a File and returns that helper's result. The target's
 * type has to match the variant, because invoke casts it without checking.
 */
package unnamed;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import net.quarotro.android.corporate.feature.topup.ui.viewmodel.CorporateTopUpViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CorporateTopUpAction implements Function0 {
    public final int variant;
    public final Object target;

    public CorporateTopUpAction(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                CorporateTopUpViewModel corporateTopUpViewModel = (CorporateTopUpViewModel) this.target;
                // The view model is told first. The state update that follows then records the
                // dismiss-page event.
                corporateTopUpViewModel.onDismiss2();
                MutableStateFlow stateFlowImpl = corporateTopUpViewModel.state;
                Object value;
                TopUpState topUpState;
                NavigationSourceState.DismissPageState dismissPageState;
                // Retry until the update is applied on an unchanged state
                do {
                    value = stateFlowImpl.getValue();
                    topUpState = (TopUpState) value;
                    dismissPageState = NavigationSourceState.DismissPageState.INSTANCE;
                } while (!stateFlowImpl.d(value, TopUpState.copy(topUpState, null, null, null, new SingleEvent<>(dismissPageState), 15)));
                return Unit.INSTANCE;
            default:
                // Any variant other than 0 casts the target to File and returns whatever the
                // helper returns.
                return com.braze.triggers.managers.a.b((File) this.target);
        }
    }
}
