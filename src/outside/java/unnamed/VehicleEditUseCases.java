/*
 * Toggle handler for a vehicle's active state: it reports the new value to the callbacks, when
 * present, together with the view state's mode, then stores the value in the observable checked
 * state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.vehicle.management.screens.AddEditVehicleScreenKt;
import net.quarotro.android.vehicle.management.screens.AddEditVehicleScreenViewModel;

public final class VehicleEditUseCases implements Function1<Boolean, Unit> {
    public final ObservableState checkedState;
    public final VehicleManagementCallbacks2 listener;
    public final AddEditVehicleScreenViewModel.ViewState2 vehicle;

    public VehicleEditUseCases(VehicleManagementCallbacks2 listener, AddEditVehicleScreenViewModel.ViewState2 vehicle, ObservableState checkedState) {
        this.listener = listener;
        this.vehicle = vehicle;
        this.checkedState = checkedState;
    }

    @Override
    public final Unit invoke(Boolean bool) {
        boolean checked = bool.booleanValue();
        VehicleManagementCallbacks2 callbacks = this.listener;
        // Without a listener, the toggle still updates its own state below.
        if (callbacks != null) {
            callbacks.setVehicleActive(this.vehicle.mode, checked);
        }
        int flag = AddEditVehicleScreenKt.flag;
        // Stored after the callback, so the listener hears of the change first; a null Boolean
        // would already have thrown at unboxing.
        this.checkedState.setValue(bool);
        return Unit.INSTANCE;
    }
}
