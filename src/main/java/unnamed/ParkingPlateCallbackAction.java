/*
 * No-argument action that reads the license plate from the ParkingConfirmationState currently held
 * in a MutableState, hands that string to a one-argument callback, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.parking.flows.tickettakeover.common.ui.confirmation.viewmodel.ParkingConfirmationState;
import androidx.compose.runtime.MutableState;

public final class ParkingPlateCallbackAction implements Function0 {
    public final Function1 callback;
    public final MutableState stateHolder;

    public ParkingPlateCallbackAction(MutableState mutableValue, Function1 callback) {
        this.callback = callback;
        this.stateHolder = mutableValue;
    }

    @Override
    public final Object invoke() {
        // The state is read on each invoke rather than at construction, so the plate passed on is
        // always the latest one.
        String str = ((ParkingConfirmationState) this.stateHolder.getValue()).getLicensePlate();
        this.callback.invoke(str);
        return Unit.INSTANCE;
    }
}
