/*
 * Replays one ConfirmationContent call as a two-argument function of a composer and a flags value,
 * using the session state, navigator and modifier captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.navigation.ConfirmationNavigator;

public final class ConfirmationScreenComposable implements Function2 {
    public final ParkingSessionState3 state;
    public final ConfirmationNavigator navigator;
    public final androidx.compose.ui.Modifier modifier;

    public ConfirmationScreenComposable(ParkingSessionState3 state, ConfirmationNavigator navigator, androidx.compose.ui.Modifier modifier, int ignored) {
        this.state = state;
        this.navigator = navigator;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Flags come from the constant 1 on every call; the incoming changed argument does not
        // affect them.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ConfirmationContentKt2.ConfirmationContent(state, navigator, modifier, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }
}
