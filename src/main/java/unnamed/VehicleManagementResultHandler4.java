/*
 * Forwards a vehicle-management result to the park-by-order navigator, together with the navigator
 * captured at construction, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult;

public final class VehicleManagementResultHandler4 implements Function1 {
    public final ParkByOrderNavigator navigator;
    public final TypedNavigator vehicle;

    public VehicleManagementResultHandler4(ParkByOrderNavigator parkByOrderNavigator, TypedNavigator typedNavigator) {
        this.navigator = parkByOrderNavigator;
        this.vehicle = typedNavigator;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to VehicleManagementResult, so any other type fails with
        // ClassCastException.
        this.navigator.onVehicleResult(this.vehicle, (VehicleManagementResult) obj);
        return Unit.INSTANCE;
    }
}
