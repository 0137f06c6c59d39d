/*
 * A two-argument composable function that renders the active charging card. It uses the captured
 * click callback, clock, session callbacks and modifier, together with the Composer passed as the
 * first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.time.Clock;

import net.quarotro.android.parking.flows.charging.activeCards.activeSessions2.ui.ActiveChargingCardKt;

public final class ActiveSessionsScreenLambda implements Function2 {
    public final Function0 onClick;

    public final Clock clock;

    public final ChargingSessionsCallbacks callbacks;

    public final androidx.compose.ui.Modifier modifier;

    public ActiveSessionsScreenLambda(Function0 function0, Clock clock, ChargingSessionsCallbacks chargingSessionsCallbacks, androidx.compose.ui.Modifier modifier, int changed) {
        this.onClick = function0;
        this.clock = clock;
        this.callbacks = chargingSessionsCallbacks;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The change flags handed to the card come from the fixed value 1 through
        // updateChangedFlags, so every call produces the same flags regardless of its arguments.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ActiveChargingCardKt.ActiveChargingCard(this.onClick, this.clock, this.callbacks, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
