/*
 * Kotlin no-argument callback that hands the state's getCurrency() value to the navigator's
 * onPlateChanged callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.navigation.ParkingConfirmationCallbacks;

public final class ConfirmationNavigationAction implements Function0 {
    public final ParkingConfirmationCallbacks navigator;
    public final ParkingSessionState3 state;

    public ConfirmationNavigationAction(ParkingConfirmationCallbacks navigator, ParkingSessionState3 state) {
        this.navigator = navigator;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The value is read from the state when the callback runs, not captured when this object
        // is built.
        this.navigator.getOnPlateChanged().invoke(this.state.getCurrency());
        return Unit.INSTANCE;
    }
}
