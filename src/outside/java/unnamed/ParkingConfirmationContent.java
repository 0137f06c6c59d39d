/*
 * Recomposition lambda that serves two screens, chosen by the variant. Variant 0 re-enters the
 * area-specific info sheet, and any other value re-enters the parking confirmation screen. Each
 * branch casts the shared state object to its own type and passes the action callback, modifier
 * and a fixed flag value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.viewmodel.ParkingConfirmationState;

public final class ParkingConfirmationContent implements Function2 {
    public final int variant;
    public final Function0 onAction;
    public final Object state;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The state must match the variant: an AreaSpecificInfoSheetState for 0, a
     * ParkingConfirmationState otherwise. A mismatch throws ClassCastException only when the
     * lambda is invoked.
     */
    public ParkingConfirmationContent(Object obj, Function0 function0, androidx.compose.ui.Modifier modifier, int i, int variant) {
        this.variant = variant;
        this.state = obj;
        this.onAction = function0;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                AreaSpecificInfoSheetState areaSpecificInfoSheetState = (AreaSpecificInfoSheetState) this.state;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming flags argument is ignored in both branches; updateChangedFlags(1)
                // sets only the force bit, so the screen runs instead of skipping.
                AreaSpecificInfoSheets.InfoSheet(areaSpecificInfoSheetState, this.onAction, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ParkingConfirmationState parkingConfirmationState = (ParkingConfirmationState) this.state;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ParkingConfirmationScreens.ConfirmationScreen(parkingConfirmationState, this.onAction, this.modifier, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
