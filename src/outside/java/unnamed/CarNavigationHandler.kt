/*
 * Forwards a selection result: a non-null car is converted with toCarModel and reported as
 * selected, otherwise the no-car callback gets the source and removal flag.
 */
package unnamed

import net.quarotro.android.carrepo.models.Car

class CarNavigationHandler(val handler: VehicleManagementNavigation) :
    (Car?, Boolean, ParkingFlowKey) -> Unit {
    override fun invoke(car: Car?, removing: Boolean, navigationSource: ParkingFlowKey) {
        if (car != null) {
            handler.onCarSelected(car.toCarModel(), navigationSource)
        } else {
            handler.onNoCarSelected(navigationSource, removing)
        }
    }
}
