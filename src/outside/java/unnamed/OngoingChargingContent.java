/*
 * Compose lambda that draws PaidForParkingBottomSheet with the state, callbacks and modifier
 * captured at construction. invoke passes updateChangedFlags(1) in place of the changed flags it
 * receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.charging.ongoing.ui.PaidForParkingBottomSheetKt;

public final class OngoingChargingContent implements Function2 {
    public final PaidForParkingBottomSheetCallbacks callbacks;
    public final Modifier modifier;
    public final PaidForParkingBottomSheetState state;

    public OngoingChargingContent(PaidForParkingBottomSheetState paidForParkingBottomSheetState, PaidForParkingBottomSheetCallbacks paidForParkingBottomSheetCallbacks, Modifier modifier, int i) {
        this.state = paidForParkingBottomSheetState;
        this.callbacks = paidForParkingBottomSheetCallbacks;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        PaidForParkingBottomSheetKt.PaidForParkingBottomSheet(this.state, this.callbacks, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
