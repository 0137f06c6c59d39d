package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult;

/**
 * Reacts to a vehicle management result; any result other than a successful selection is ignored.
 */
public final class VehicleSelectedHandler implements Function1 {
    public final TicketTakeoverNavigationProvider viewModel;
    public final TypedNavigator onSelected;

    public VehicleSelectedHandler(final TicketTakeoverNavigationProvider viewModel, final TypedNavigator onSelected) {
        this.viewModel = viewModel;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke(final Object o) {
        final VehicleManagementResult result = (VehicleManagementResult)o;
        if (result instanceof VehicleManagementResult.SuccessfullySelected) {
            // Navigation to the chosen car happens before the selection change is reported.
            this.viewModel.getNavigator().navigateTo(VehicleMapper.toDestination(((VehicleManagementResult.SuccessfullySelected)result).car));
            ((TicketTakeoverNavigation)this.viewModel).onSelectionChanged(this.onSelected);
        }
        return Unit.INSTANCE;
    }
}
