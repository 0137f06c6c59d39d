/*
 * Composable lambda that keeps a tap access confirmation state, a confirm callback and a changed
 * mask, and replays them into TapAccessParkingConfirmationContent.ParkingContent when invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel.TapAccessParkingConfirmationState;

public final class TapAccessConfirmationComposable implements Function2 {
    public final int flags;
    public final Function0 onConfirm;
    public final TapAccessParkingConfirmationState state;

    public TapAccessConfirmationComposable(TapAccessParkingConfirmationState state, Function0 onConfirm, int flags) {
        this.state = state;
        this.onConfirm = onConfirm;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer parkingContent = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 is set on the stored mask, not on the incoming one; a stored 4 becomes 5.
        int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        TapAccessParkingConfirmationContent.ParkingContent(this.state, this.onConfirm, parkingContent, n);
        return Unit.INSTANCE;
    }
}
