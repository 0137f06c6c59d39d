/*
 * Replays a ChargingStatusText call with the captured state and modifier, using the Composer it is
 * invoked with, so Compose can re-run that call when its scope restarts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class IconLambda implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final OngoingChargingDetailsState $icon;

    /**
     * The trailing flags argument is not stored.
     */
    public IconLambda(OngoingChargingDetailsState ongoingChargingDetailsState, androidx.compose.ui.Modifier modifier, int flags) {
        this.$icon = ongoingChargingDetailsState;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Passing only bit 1 sets the force flag and marks no parameter as known to be unchanged.
        int access$updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ChargingStatusTextKt.ChargingStatusText(this.$icon, this.$modifier, composer, access$updateChangedFlags);
        return Unit.INSTANCE;
    }
}
