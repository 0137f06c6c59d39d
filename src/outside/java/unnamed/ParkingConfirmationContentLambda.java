/*
 * Compose content lambda that draws ConfirmationContent for the stored state, navigator callbacks
 * and modifier, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.navigation.ParkingConfirmationCallbacks;
import net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.viewmodel.ParkingConfirmationState;

public final class ParkingConfirmationContentLambda implements Function2 {
    public final ParkingConfirmationState state;
    public final ParkingConfirmationCallbacks navigator;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;

    public ParkingConfirmationContentLambda(ParkingConfirmationState state, ParkingConfirmationCallbacks navigator, androidx.compose.ui.Modifier modifier, int flags, int changedFlags) {
        this.state = state;
        this.navigator = navigator;
        this.modifier = modifier;
        // changedFlags is passed through untouched as the last argument of ConfirmationContent on
        // every invocation.
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The first flags argument is always updateChangedFlags(1), whatever the incoming changed
        // Integer holds, since that Integer is only unboxed.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ParkingConfirmationScreens.ConfirmationContent(this.state, this.navigator, this.modifier, composer, changed, this.changedFlags);
        return Unit.INSTANCE;
    }
}
