package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.corporate.feature.subscription.overview.ui.viewmodel.CorporateSubscriptionOverviewViewModel;

/**
 * Runs one of two deferred actions chosen by kind; first and second hold that action's arguments
 * and are cast per case.
 */
public final class DispatchAction9 implements Function0 {

    public final int kind;

    public final Object first;
    public final Object second;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                CorporateSubscriptionOverviewScreenState corporateSubscriptionOverviewScreenState = (CorporateSubscriptionOverviewScreenState) this.first;
                CorporateSubscriptionOverviewViewModel corporateSubscriptionOverviewViewModel = (CorporateSubscriptionOverviewViewModel) this.second;
                // A stoppable screen state routes to onStop; any other state routes to onRetry.
                if (corporateSubscriptionOverviewScreenState.isStoppable) {
                    corporateSubscriptionOverviewViewModel.onStop();
                } else {
                    corporateSubscriptionOverviewViewModel.onRetry();
                }
                return unit;
            // Any kind other than 0 runs this branch.
            default:
                Function1 function1 = (Function1) this.first;
                ValueState valueState = (MutableState) this.second;
                // An empty string is never passed to the callback.
                if (((String) valueState.getValue()).length() > 0) {
                    function1.invoke((String) valueState.getValue());
                }
                return unit;
        }
    }

    public DispatchAction9(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
