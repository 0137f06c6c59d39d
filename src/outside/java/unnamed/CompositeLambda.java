/*
 * Function0 holding two captured objects whose roles depend on $t$0. Case 0 asks the view model's
 * navigationDelegate to open the parking user id from the captured screen state. Any other value
 * computes a fraction clamped to 0..1 from eVar.c.f() and a float state.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

import net.quarotro.android.corporate.feature.subscription.overview.ui.viewmodel.CorporateSubscriptionOverviewViewModel;

public final class CompositeLambda implements Function0 {
    public final int $t$0;
    public final Object f$0;
    public final Object f$1;

    public CompositeLambda(int i, Object obj, Object obj2) {
        this.$t$0 = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$t$0) {
            case 0:
                CorporateSubscriptionOverviewViewModel corporateSubscriptionOverviewViewModel = (CorporateSubscriptionOverviewViewModel) this.f$0;
                corporateSubscriptionOverviewViewModel.navigationDelegate.openParkingUser(((CorporateSubscriptionOverviewScreenState) this.f$1).parkingUserId);
                return Unit.INSTANCE;
            default:
                androidx.compose.material3.e eVar = (androidx.compose.material3.e) this.f$0;
                float floatValue = ((MutableFloatState) this.f$1).getFloatValue();
                // With floatValue 200 and eVar.c.f() at 50, the fraction is (50 - 200) / (0 - 200)
                // = 0.75; results outside 0..1 are clamped by coerceIn.
                return Float.valueOf(RangesKt.coerceIn((eVar.c.f() - floatValue) / (0.0f - floatValue), 0.0f, 1.0f));
        }
    }
}
