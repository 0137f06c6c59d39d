/*
 * Adapts a navigation object and a navigator into a one-argument callback. The callback hands each
 * vehicle-management result on and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult;

public final class VehicleManagementResultHandler3 implements Function1<VehicleManagementResult, Unit> {
    public final StartStopParkingFlowNavigation navigation;
    public final TypedNavigator navigator;

    public VehicleManagementResultHandler3(StartStopParkingFlowNavigation navigation, TypedNavigator navigator) {
        this.navigation = navigation;
        this.navigator = navigator;
    }

    /**
     * Requires the stored navigation to also implement StartStopFlowContract; otherwise the cast
     * throws ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(VehicleManagementResult vehicleManagementResult) {
        ((StartStopFlowContract) this.navigation).onVehicleManagementResult(this.navigator, vehicleManagementResult);
        return Unit.INSTANCE;
    }
}
