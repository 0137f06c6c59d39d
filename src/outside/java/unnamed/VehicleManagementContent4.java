/*
 * Recomposition lambda that redraws one vehicle row with the captured screen mode, car, edit and
 * delete callbacks, the two display flags and the modifier. The change flags come from
 * construction rather than from the int passed to invoke, which is read and dropped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.carrepo.models.Car;
import net.quarotro.android.vehicle.management.screens.VehicleListScreenKt;
import net.quarotro.android.vehicle.management.screens.VehicleScreenMode;

public final class VehicleManagementContent4 implements Function2 {
    public final VehicleScreenMode state;
    public final Car car;
    public final Function1 onEdit;
    public final Function1 onDelete;
    public final boolean showDetails;
    public final boolean showHeader;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;

    public VehicleManagementContent4(VehicleScreenMode state, Car car, Function1 onEdit, Function1 onDelete, boolean showDetails, boolean showHeader, androidx.compose.ui.Modifier modifier, int changedFlags) {
        this.state = state;
        this.car = car;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.showDetails = showDetails;
        this.showHeader = showHeader;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing in 1 sets the lowest bit of the captured flags before they go through
        // updateChangedFlags to VehicleRow.
        VehicleListScreenKt.VehicleRow(state, car, onEdit, onDelete, showDetails, showHeader, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
