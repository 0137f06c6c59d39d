/*
 * Restart lambda that reruns revealDays with the captured RevealState and fraction.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.charging.update.updatepage.ui.common.ChargingTimeRevealKt;

public final class UpdatePageLambda implements Function2 {
    public final RevealState state;
    public final float fraction;

    /**
     * The int argument is not stored.
     */
    public UpdatePageLambda(RevealState revealState, float f, int i) {
        this.state = revealState;
        this.fraction = f;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The mask is fixed at 1, the forced-call bit, rather than taken from a captured value,
        // and still goes through updateChangedFlags.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ChargingTimeRevealKt.revealDays(this.state, this.fraction, composer, flags);
        return Unit.INSTANCE;
    }
}
