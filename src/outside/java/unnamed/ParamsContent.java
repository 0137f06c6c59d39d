/*
 * Composable lambda that replays ChargingStatusTextKt.ChargingEndTime with the captured state,
 * offset and modifier. The caller's changed value is only checked to be an Integer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamsContent implements Function2 {
    public final OngoingChargingDetailsState state;
    public final long offset;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The int attrs argument is not stored and does not affect the call.
     */
    public ParamsContent(OngoingChargingDetailsState state, long offset, androidx.compose.ui.Modifier modifier, int attrs) {
        this.state = state;
        this.offset = offset;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).getClass();
        // Fixed flags of 1 go through updateChangedFlags, so the flags do not depend on the caller
        // or the constructor.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);

        ChargingStatusTextKt.ChargingEndTime(state, offset, modifier, composer2, b);

        return Unit.INSTANCE;
    }
}
