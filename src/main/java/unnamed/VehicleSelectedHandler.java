/*
 * Handles the result of vehicle management. A successful selection maps the chosen car to a
 * selected vehicle, puts it on the flow handle's navigator and then notifies the handle. Any other
 * result is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult;

public final class VehicleSelectedHandler implements Function1 {
    public final TicketTakeoverFlowHandle viewModel;
    public final TypedNavigator onSelected;

    public VehicleSelectedHandler(final TicketTakeoverFlowHandle viewModel, final TypedNavigator onSelected) {
        this.viewModel = viewModel;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke(final Object o) {
        final VehicleManagementResult result = (VehicleManagementResult)o;
        // Results other than a successful selection fall through and return Unit with no side
        // effect.
        if (result instanceof VehicleManagementResult.SuccessfullySelected) {
            // The vehicle is stored on the navigator before the change notification, so the
            // notification comes after the new selection is in place.
            this.viewModel.getNavigator().selectVehicle(SelectedVehicleMapperKt.toSelectedVehicle(((VehicleManagementResult.SuccessfullySelected)result).getCar()));
            this.viewModel.onSelectionChanged(this.onSelected);
        }
        return Unit.INSTANCE;
    }
}
