/*
 * Composable callback that re-invokes the charging confirmation content with the sections state,
 * clock, callbacks and modifier it captured.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.time.Clock;

import net.quarotro.android.parking.flows.charging.start.confirm.ConfirmChargingContentKt;

public final class ConfirmChargingStartLambda implements Function2 {
    public final ConfirmChargingSectionsState state;
    public final Clock clock;
    public final ChargingCallbacks callbacks;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The trailing int parameter is accepted but not stored.
     */
    public ConfirmChargingStartLambda(ConfirmChargingSectionsState confirmChargingSectionsState, Clock clock, ChargingCallbacks chargingCallbacks, androidx.compose.ui.Modifier modifier, int i) {
        this.state = confirmChargingSectionsState;
        this.clock = clock;
        this.callbacks = chargingCallbacks;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The changed argument is only checked to be an Integer; a fixed mask of 1, passed through
        // updateChangedFlags, goes to the content instead.
        ConfirmChargingContentKt.ConfirmChargingContent(this.state, this.clock, this.callbacks, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
