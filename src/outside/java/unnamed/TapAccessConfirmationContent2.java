/*
 * Compose content for the tap-access confirmation: it passes the parking state from the
 * confirmation state and the callback from the callbacks holder to the confirmation content, along
 * with a remembered confirm click action built around the mutable state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel.TapAccessParkingConfirmationState;
import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel.TapAccessParkingState;
import androidx.compose.runtime.MutableState;

public final class TapAccessConfirmationContent2 implements Function2 {
    public final TapAccessParkingConfirmationState confirmationState;
    public final TapAccessConfirmationCallbacks viewModel;
    public final MutableState onConfirm;

    public TapAccessConfirmationContent2(TapAccessParkingConfirmationState confirmationState,
            TapAccessConfirmationCallbacks viewModel, MutableState onConfirm) {
        this.confirmationState = confirmationState;
        this.viewModel = viewModel;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int intValue = (Integer) o1;
        // Runs the body unless the low two bits of the flags equal 2 and the composer allows
        // skipping.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            TapAccessParkingState state = confirmationState.parkingState;
            TapAccessCallback callback = this.viewModel.callback;
            Object cachedLambda = composer.rememberedValue();
            // Created only when the slot is empty, so later recompositions reuse the first action
            // even if this lambda is rebuilt with a different mutable state.
            if (cachedLambda == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cachedLambda = new ConfirmClickAction(onConfirm, 2);
                composer.updateRememberedValue(cachedLambda);
            }
            ParkingConfirmContent.Content(state, callback, (Function0) cachedLambda, null, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
