/*
 * Function that forwards each vehicle-management result, together with a navigator fixed at
 * construction, to the parking-flow actions' onVehicleManaged handler and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult;

public final class VehicleResultHandler implements Function1<VehicleManagementResult, Unit> {
    public final ParkingFlowActions viewModel;
    public final TypedNavigator request;

    public VehicleResultHandler(ParkingFlowActions parkingFlowActions2, TypedNavigator typedNavigator) {
        this.viewModel = parkingFlowActions2;
        this.request = typedNavigator;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(VehicleManagementResult obj) {
        final TypedNavigator typedNavigator = this.request;
        final VehicleManagementResult vehicleManagementResult = obj;
        // Every result is handled against the same navigator captured in the constructor.
        this.viewModel.onVehicleManaged(typedNavigator, vehicleManagementResult);
        return Unit.INSTANCE;
    }
}
