/*
 * Restart lambda that re-invokes VehicleListScreen when Compose recomposes its scope. It passes
 * the captured title, subtitle, selection and dismiss callbacks, item listener, modifier and UI
 * state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.camerapark.redesigned.vehiclelist.VehicleListScreenKt;

public final class VehicleListContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function1 onSelect;
    public final ParkingActionListener item;
    public final Function0 onDismiss;
    public final androidx.compose.ui.Modifier modifier;
    public final CarSelectionViewModel uiState;

    public VehicleListContent(String title, String subtitle, Function1 onSelect, ParkingActionListener item, Function0 onDismiss, androidx.compose.ui.Modifier modifier, CarSelectionViewModel uiState, int i) {
        this.title = title;
        this.subtitle = subtitle;
        this.onSelect = onSelect;
        this.item = item;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o2).intValue();
        // The changed bits come from the constant 1 through updateChangedFlags, not from the
        // incoming int or the constructor's int.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments follow constructor order, with the composer and the changed bits last.
        VehicleListScreenKt.VehicleListScreen(this.title, this.subtitle, this.onSelect, this.item, this.onDismiss, this.modifier, this.uiState, composer, changed);
        return Unit.INSTANCE;
    }
}
