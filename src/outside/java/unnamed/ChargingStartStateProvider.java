/*
 * Composable lambda that reads the charging start flow state from the bottom sheet content of the
 * stored navigation object, inside its own replaceable group.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.charging.start.common.ChargingStartFlowState;

public final class ChargingStartStateProvider implements Function2 {

    public final ChargingFlowNavigation factory;

    public ChargingStartStateProvider(ChargingFlowNavigation factory) {
        this.factory = factory;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        ((Integer) obj).getClass();
        composerImpl.startReplaceGroup(-568031433);

        // The stored navigation object must also implement ParkingStartCallbacks, otherwise this
        // cast throws.
        ParkingStartCallbacks callbacks = (ParkingStartCallbacks) factory;
        int changed = 0;
        ChargingStartFlowState state = (ChargingStartFlowState) callbacks.getBottomSheetContent().invoke(composerImpl, changed);

        // This closes the group opened at the start of invoke, which keeps the composer's group
        // stack balanced.
        composerImpl.endReplaceGroup();
        return state;
    }
}
