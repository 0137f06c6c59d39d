package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The park-by-order session's vehicles (declared nowhere; written from ParkingSessionFacade's calls): [state] is the
 * flows' vehicle choice (the selected vehicle; onConfirm puts the default vehicle back), [selection] the flows'
 * vehicle checker (whether the user has to pick a vehicle), over the user's cars.
 */
class VehicleRepository(
    @JvmField val state: VehicleSelectionManager,
    @JvmField val selection: BooleanPredicate,
) {
    fun observeHasVehicles(): Flow<Boolean> = state.carRepository.vehiclesFlow.map { it.isNotEmpty() }

    /** CarRepository's clearCache fetches the car list again (as the vehicle list's reload does). */
    fun refreshVehicles() {
        state.carRepository.clearCache()
    }

    fun selectVehicle(vehicle: Vehicle2) {
        state.selectVehicle(vehicle)
    }

    fun resetVehicle() {
        state.onConfirm()
    }
}
