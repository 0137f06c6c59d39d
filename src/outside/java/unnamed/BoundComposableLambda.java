/*
 * Keeps the arguments of one ChargingEndTime call (a charging state, a packed long and a modifier)
 * and replays that call with the composer passed to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoundComposableLambda implements Function2 {
    public final OngoingChargingDetailsState state;
    public final long packedValue;
    public final Modifier modifier;

    public BoundComposableLambda(OngoingChargingDetailsState state, long packedValue, Modifier modifier, int changedFlags) {
        this.state = state;
        this.packedValue = packedValue;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // The flags are computed from the constant 1.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        Modifier mod = modifier;
        // The packed long fills ChargingEndTime's second parameter.
        long textStyle = packedValue;
        OngoingChargingDetailsState state2 = state;
        ChargingStatusTextKt.ChargingEndTime(state2, textStyle, mod, composer2, b);
        return Unit.INSTANCE;
    }
}
