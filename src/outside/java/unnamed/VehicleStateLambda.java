/*
 * Recomposition lambda that calls PopupContent again with the captured popup data and dismiss
 * callback. It passes updateChangedFlags(1) whatever Integer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.vehicle.management.components.HandleVehicleOperationStateKt;
import net.quarotro.android.vehicle.management.components.PopupData;

public final class VehicleStateLambda implements Function2 {
    public final PopupData popupData;
    public final Function0 onDismiss;

    /**
     * The int argument is ignored; only popupData and onDismiss are kept.
     */
    public VehicleStateLambda(PopupData popupData, Function0 onDismiss, int unusedFlags) {
        this.popupData = popupData;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();

        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(0x0 | 0x1);

        HandleVehicleOperationStateKt.PopupContent(
                popupData,
                onDismiss,
                composer,
                changedFlags
        );

        return Unit.INSTANCE;
    }
}
