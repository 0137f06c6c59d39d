/*
 * Holds the arguments of a StopConfirmationSections.ConfirmationDetails call: the confirmation
 * state, error details, modifier, enabled flag and two flag words. It replays that call each time
 * it is invoked with a composer and an int.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StopConfirmationLambda
        implements Function2 {
    public final int changedFlags;
    public final int defaultFlags;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final ErrorDetails uiState;
    public final net.quarotro.android.parking.flows.components.stopconfirmation.confirmation.ConfirmationState viewModel;

    public StopConfirmationLambda(net.quarotro.android.parking.flows.components.stopconfirmation.confirmation.ConfirmationState confirmationState, ErrorDetails confirmationUIState, androidx.compose.ui.Modifier modifier, boolean bl, int n, int n2) {
        this.viewModel = confirmationState;
        this.uiState = confirmationUIState;
        this.modifier = modifier;
        this.enabled = bl;
        this.changedFlags = n;
        this.defaultFlags = n2;
    }

    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        object = this.viewModel;
        object2 = this.uiState;
        androidx.compose.ui.Modifier modifier = this.modifier;
        boolean bl = this.enabled;
        // The low bit is set on the captured changed flags before updateChangedFlags, so for
        // example 4 becomes 5. The int argument plays no part.
        int n = this.changedFlags | 1;
        // defaultFlags is passed exactly as captured, without the bit change applied to
        // changedFlags.
        StopConfirmationSections.ConfirmationDetails((net.quarotro.android.parking.flows.components.stopconfirmation.confirmation.ConfirmationState)object, (ErrorDetails)object2, modifier, bl, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(n), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
