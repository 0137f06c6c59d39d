/*
 * ViewModel that exposes the ParkingVehicleSelector it was built with as router.
 */
package unnamed

import androidx.lifecycle.ViewModel

public class RouterController(router: ParkingVehicleSelector) : ViewModel() {
    public val router: ParkingVehicleSelector = router
}
