/*
 * Captures the parking session info, the clock, the action handlers and the modifier, and renders
 * ParkByOrderSheets.BottomSheetHost with them whenever it is invoked with a Composer. The Integer
 * argument is only type-checked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.time.Clock;

public final class TimeStateComposable implements Function2 {
    public final ParkingSessionInfo3 state;
    public final Clock clock;
    public final ActionHandlers callbacks;
    public final Modifier modifier;

    public TimeStateComposable(
            ParkingSessionInfo3 state,
            Clock clock,
            ActionHandlers callbacks,
            Modifier modifier,
            int unusedFlag) {
        // The trailing int parameter is discarded.
        this.state = state;
        this.clock = clock;
        this.callbacks = callbacks;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        // The changed mask always comes from the constant 1, whatever Integer was supplied.
        int changedFlag = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ParkByOrderSheets.BottomSheetHost(state, clock, callbacks, modifier, composer, changedFlag);
        return Unit.INSTANCE;
    }
}
