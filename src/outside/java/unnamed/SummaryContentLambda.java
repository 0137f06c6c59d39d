/*
 * Composable lambda that renders one of two screens chosen by kind: kind 0 draws the charging
 * summary content from a ChargingUiState, a string and an action, and any other kind draws the
 * ongoing details content from a state, a navigate component and a modifier. The three stored
 * objects are untyped and cast per branch, so the constructor arguments must match the kind given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.summary.ui.ActivityChargingSummaryKt;
import net.quarotro.android.summary.ui.ActivityChargingSummaryViewModel;

public final class SummaryContentLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public SummaryContentLambda(Object obj, Object obj2, Object obj3, int i, int i2) {
        kind = i2;
        first = obj;
        second = obj2;
        third = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ActivityChargingSummaryViewModel.ChargingUiState chargingUiState = (ActivityChargingSummaryViewModel.ChargingUiState) this.first;
                String str = (String) this.second;
                Function0 function0 = (Function0) this.third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // The caller's change int is ignored; each branch passes its own fixed flags, 385
                // here and 1 in the other branch, through updateChangedFlags.
                ActivityChargingSummaryKt.ChargingSummaryContent(chargingUiState, str, function0, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385));
                break;
            default:
                SetOngoingDetailsState setOngoingDetailsState = (SetOngoingDetailsState) this.first;
                OngoingNavigateComponent ongoingNavigateComponent = (OngoingNavigateComponent) this.second;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.third;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                OngoingDetailsUi.Content(setOngoingDetailsState, ongoingNavigateComponent, modifier, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return unit;
    }
}
