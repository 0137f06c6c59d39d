/*
 * Callback that forwards each VehicleManagementResult, together with the navigator captured at
 * construction, to the handler's onVehicleManagementResult.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult;

public final class VehicleManagementResultRoute implements Function1<VehicleManagementResult, Unit> {
    /**
     * Must also implement StartStopFlowContract, because invoke casts it to that type.
     */
    public final StartStopParkingFlowNavigation handler;
    public final TypedNavigator request;

    public VehicleManagementResultRoute(StartStopParkingFlowNavigation handler, TypedNavigator request) {
        this.handler = handler;
        this.request = request;
    }

    @Override
    public Unit invoke(VehicleManagementResult result) {
        ((StartStopFlowContract) this.handler).onVehicleManagementResult(this.request, result);

        return Unit.INSTANCE;
    }
}
