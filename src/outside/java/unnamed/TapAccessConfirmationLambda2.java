/*
 * Composable content that draws the barrier parking confirmation body from the captured state's H
 * and G fields, with a confirm click handler built around the captured MutableState.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel.TapAccessParkingConfirmationState;
import androidx.compose.runtime.MutableState;

public final class TapAccessConfirmationLambda2 implements Function2 {
    public final TapAccessParkingConfirmationState state;
    public final MutableState onConfirm;

    public TapAccessConfirmationLambda2(TapAccessParkingConfirmationState state, MutableState onConfirm) {
        this.state = state;
        this.onConfirm = onConfirm;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // If the low two bits of the flags equal 2, the composer may skip this body; then
        // skipToGroupEnd keeps the group structure.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            TapAccessParkingConfirmationState tapAccessParkingConfirmationState = this.state;
            boolean parkingCanContinue = tapAccessParkingConfirmationState.H;
            String paymentSystemMessage = tapAccessParkingConfirmationState.G;
            Object value = composer.rememberedValue();
            // The click lambda is remembered without a key, so it keeps the MutableState captured
            // at first composition, even if a later instance holds a different one.
            if (value == Composer.Companion.getEmpty()) {
                value = new ConfirmClickLambda(this.onConfirm, 2);
                composer.updateRememberedValue(value);
            }
            // G is passed as the message string and H as the final boolean argument, with the
            // remembered handler between them.
            BarrierParkingComponents.ConfirmationBody(384, composer, null, paymentSystemMessage, (Function0) value, parkingCanContinue);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
