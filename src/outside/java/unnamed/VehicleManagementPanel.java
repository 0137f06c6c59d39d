/*
 * Compose content lambda that captures a view state, an action, screen options, a label and
 * callbacks, and calls AddEditVehicleScreenKt.ScreenBody with them and the given Composer on every
 * invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.vehicle.management.screens.AddEditVehicleScreenKt;
import net.quarotro.android.vehicle.management.screens.AddEditVehicleScreenViewModel;

public final class VehicleManagementPanel implements Function2 {
    public final AddEditVehicleScreenViewModel.ViewState2 viewState;
    public final Function0 action;
    public final ScreenBodyOptions options;
    public final String label;
    public final VehicleManagementCallbacks2 callbacks;

    public VehicleManagementPanel(AddEditVehicleScreenViewModel.ViewState2 viewState2, Function0 function0, ScreenBodyOptions screenBodyOptions, String str, VehicleManagementCallbacks2 vehicleManagementCallbacks2, int i) {
        this.viewState = viewState2;
        this.action = function0;
        this.options = screenBodyOptions;
        this.label = str;
        this.callbacks = vehicleManagementCallbacks2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Changed flags are always built from 1, whatever Integer was passed in; that Integer is
        // only unboxed, so null fails with NullPointerException.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        AddEditVehicleScreenKt.ScreenBody(this.viewState, this.action, this.options, this.label, this.callbacks, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
