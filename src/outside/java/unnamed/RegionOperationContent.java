/*
 * Recomposition lambda that re-invokes the region bottom sheet of RegionSelectionComponents with
 * the captured callbacks, region operation, dismiss callback, selection callback and modifier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.vehicle.management.components.RegionOperation;
import net.quarotro.android.vehicle.management.components.RegionSelectionComponents;

public final class RegionOperationContent implements Function2 {
    public final VehicleManagementCallbacks2 callbacks;
    public final androidx.compose.ui.Modifier modifier;
    public final RegionOperation operation;
    public final Function0 onDismiss;
    public final Function1 onRegionSelected;

    public RegionOperationContent(VehicleManagementCallbacks2 vehicleManagementCallbacks, RegionOperation regionOperation, Function0 function0, Function1 function1, androidx.compose.ui.Modifier modifier, int i) {
        this.callbacks = vehicleManagementCallbacks;
        this.operation = regionOperation;
        this.onDismiss = function0;
        this.onRegionSelected = function1;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming flags argument is ignored; updateChangedFlags(1) passes just the force bit,
        // so the sheet is recomposed rather than skipped on each re-invocation.
        RegionSelectionComponents.regionBottomSheet(this.callbacks, this.operation, this.onDismiss, this.onRegionSelected, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
