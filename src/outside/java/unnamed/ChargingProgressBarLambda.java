/*
 * Recomposition callback that redraws the charging progress bar from the captured state and ETA
 * minutes. It ignores the changed integer it receives and instead passes the captured $$changed,
 * with its lowest bit set, through updateChangedFlags; for example, 6 becomes 7.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChargingProgressBarLambda implements Function2 {
    public final long $etaDurationInWholeMinutes;
    public final int $$changed;
    public final OngoingChargingDetailsState $state;

    public ChargingProgressBarLambda(OngoingChargingDetailsState ongoingChargingDetailsState2, long j, int i) {
        this.$state = ongoingChargingDetailsState2;
        this.$etaDurationInWholeMinutes = j;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        OngoingChargingContentKt.ChargingProgressBar(this.$state, this.$etaDurationInWholeMinutes, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
