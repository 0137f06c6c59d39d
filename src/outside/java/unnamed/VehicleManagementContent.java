/*
 * A restart lambda that calls AddEditVehicleScreenKt.PlateIcon with the captured visible flag. The
 * change flags are always updateChangedFlags(1).
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.vehicle.management.screens.AddEditVehicleScreenKt;

public final class VehicleManagementContent implements Function2 {
    public final boolean visible;

    /**
     * changedFlags is accepted but not stored. Only visible is kept.
     */
    public VehicleManagementContent(boolean visible, int changedFlags) {
        this.visible = visible;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The constant 1 is used instead of any flags from the caller.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        AddEditVehicleScreenKt.PlateIcon(this.visible, composer, flags);
        return Unit.INSTANCE;
    }
}
