/*
 * Each time it is invoked with a composer, draws
 * TapAccessConfirmationScreenKt.TapAccessParkingConfirmationScreen using the stored state, the
 * confirm callback and the caller's changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel.TapAccessParkingConfirmationState;

public final class TapAccessPrompt implements Function2 {
    public final TapAccessParkingConfirmationState state;
    public final Function0 onConfirm;
    /**
     * The changed flags from construction, reused on every invoke.
     */
    public final int changed;

    public TapAccessPrompt(TapAccessParkingConfirmationState state, Function0 onConfirm, int i) {
        this.state = state;
        this.onConfirm = onConfirm;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set before updateChangedFlags, so a stored 4 becomes 5. changedArg is only
        // unboxed, so it must be a non-null Integer.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((this.changed | 1));
        TapAccessConfirmationScreenKt.TapAccessParkingConfirmationScreen(this.state, this.onConfirm, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
