/*
 * Takes a vehicle management result as its single argument and forwards it, with the captured
 * typed navigator, to the park-by-order navigator's result handler, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult;

public final class VehicleSelectedHandler2 implements Function1 {
    public final TypedNavigator navigator;

    public final ParkByOrderNavigator parkNavigator;

    public VehicleSelectedHandler2(ParkByOrderNavigator parkByOrderNavigator, TypedNavigator typedNavigator) {
        this.parkNavigator = parkByOrderNavigator;
        this.navigator = typedNavigator;
    }

    @Override
    public final Object invoke(Object obj) {
        TypedNavigator navigator = this.navigator;
        // The argument is cast without a check, so a value of any other type fails with a
        // ClassCastException before the navigator is called.
        VehicleManagementResult vehicleManagementResult = (VehicleManagementResult) obj;
        this.parkNavigator.onVehicleResult(navigator, vehicleManagementResult);
        return Unit.INSTANCE;
    }
}
