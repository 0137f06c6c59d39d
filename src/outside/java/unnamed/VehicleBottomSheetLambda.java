/*
 * Restart lambda that calls HandleVehicleOperationStateKt.VehicleManagementBottomSheet again with
 * the state holder, sheet data and four callbacks captured at construction. It uses the composer
 * it is invoked with and ignores the changed value it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.vehicle.management.components.BottomSheetData;
import net.quarotro.android.vehicle.management.components.HandleVehicleOperationStateKt;

public final class VehicleBottomSheetLambda implements Function2 {
    public final VehicleManagementCallbacks2 state;
    public final BottomSheetData sheetData;
    /**
     * onDismiss and onChange take one argument and onConfirm and onCancel take none; the call
     * forwards them in field order.
     */
    public final Function1 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function1 onChange;
    public final int changedFlags;

    public VehicleBottomSheetLambda(
            VehicleManagementCallbacks2 state,
            BottomSheetData sheetData,
            Function1 onDismiss,
            Function0 onConfirm,
            Function0 onCancel,
            Function1 onChange,
            int changedFlags) {
        this.state = state;
        this.sheetData = sheetData;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composerLambda = (Composer) composer;
        ((Integer) changed).intValue();
        // Forces the lowest bit of the captured flags on, so 4 becomes 5 and 5 stays 5, before the
        // result goes through updateChangedFlags.
        int i = this.changedFlags | 1;

        BottomSheetData sheetData = this.sheetData;

        HandleVehicleOperationStateKt.VehicleManagementBottomSheet(
                this.state,
                sheetData,
                this.onDismiss,
                this.onConfirm,
                this.onCancel,
                this.onChange,
                composerLambda,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i));

        return Unit.INSTANCE;
    }
}
