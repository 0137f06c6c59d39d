/*
 * Recompose callback that reruns ParkingTimeComposables.showEndTime with the two captured colors,
 * the modifier and the EndTimeAdjustment state, using the Composer supplied on each call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurfaceContentLambda2 implements Function2 {
    public final long $primaryColor;
    public final long $secondaryColor;
    public final androidx.compose.ui.Modifier $modifier;
    public final EndTimeAdjustment $state;
    public final int $$changed;

    public SurfaceContentLambda2(long j, long j2, androidx.compose.ui.Modifier modifier, EndTimeAdjustment endTimeAdjustment, int i) {
        this.$primaryColor = j;
        this.$secondaryColor = j2;
        this.$modifier = modifier;
        this.$state = endTimeAdjustment;
        this.$$changed = i;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        // The captured flags get bit 0 set before updateChangedFlags, so 4 becomes 5; the incoming
        // int is not used.
        int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ParkingTimeComposables.showEndTime(this.$primaryColor, this.$secondaryColor, this.$modifier, this.$state, composer, $changed);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unboxes the arguments, delegates and returns Unit.
        invoke((androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        return Unit.INSTANCE;
    }
}
