/*
 * Stores the arguments of a ChargingDetails call and replays them each time invoke runs. This
 * gives Compose a (Composer, Integer) function that repeats the same call with the same state,
 * flags and modifier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeBoundLambda implements Function2 {
    public final OngoingChargingDetailsState state;
    public final boolean enabled;
    public final boolean checked;
    public final long duration;
    public final androidx.compose.ui.Modifier modifier;

    public ComposeBoundLambda(OngoingChargingDetailsState boundState, boolean enabled, boolean checked, long duration, androidx.compose.ui.Modifier modifier, int flags) {
        this.state = boundState;
        this.enabled = enabled;
        this.checked = checked;
        this.duration = duration;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // getClass on the Integer throws NullPointerException if it is null; its value is never
        // read. The changed flags sent on are always updateChangedFlags(1), whatever Integer
        // arrives.
        ChargingDetailsComposables.ChargingDetails(this.state, this.enabled, this.checked, this.duration, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
