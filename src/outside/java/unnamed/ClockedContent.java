/*
 * Restart lambda for the update-confirmation screen. On each invocation from the Compose runtime,
 * it calls showUpdateConfirmation again with the captured parking state, clock, confirmation
 * callback and modifier, under the Composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.time.Clock;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import net.quarotro.android.parking.flows.startstop.update.updatepage.UpdatePageNavGraphKt$updateConfirmation$1$3$2;

public final class ClockedContent implements Function2 {
    public final UpdateStartStopParkingState state;

    public final Clock clock;

    public final UpdatePageNavGraphKt$updateConfirmation$1$3$2 callback;

    public final Modifier modifier;

    public ClockedContent(UpdateStartStopParkingState state, Clock clock, UpdatePageNavGraphKt$updateConfirmation$1$3$2 callback, Modifier modifier2, int i) {
        this.state = state;
        this.clock = clock;
        this.callback = callback;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = 1;
        // Only bit 1 is set in the changed flags, which forces the call; no argument is marked
        // unchanged, so Compose compares the state, clock, callback and modifier with the values
        // it stored.
        UpdateConfirmationScreen.showUpdateConfirmation(this.state, this.clock, this.callback, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i));
        return Unit.INSTANCE;
    }
}
