/*
 * Keeps the chosen vehicle and a pending flag in mutable state flows, exposed read-only as
 * uiStateFlow and loadingFlow. The selection starts at a default picked from the repository's
 * current vehicle list, and onConfirm resets it to that default. selectVehicle overwrites it
 * directly. onCancel sets the pending flag to true, and onConfirm sets it back to false.
 */
package unnamed

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import net.quarotro.android.configdata.models.CoreFeatureFlags
import kotlinx.coroutines.flow.StateFlow

class VehicleSelectionManager(
    val carRepository: CarRepository,
    val configBehavior: KeyValueStore,
) : VehicleUserChoice, ActionCallbacks3 {
    /**
     * Evaluated once at construction, so the first selection reflects only the vehicles the
     * repository holds at that moment.
     */
    val selectedVehicleState: MutableStateFlow<Vehicle2?> = MutableStateFlow(findDefaultVehicle())
    val selectedVehicle: StateFlow<Vehicle2?> = selectedVehicleState.asStateFlow()

    val vehicleSelectionPending: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val vehicleSelectionPendingFlow: StateFlow<Boolean> = vehicleSelectionPending.asStateFlow()

    override val uiStateFlow: StateFlow<Vehicle2?>
        get() = selectedVehicle
    override val loadingFlow: StateFlow<Boolean>
        get() = vehicleSelectionPendingFlow

    override fun selectVehicle(vehicle: Vehicle2) {
        selectedVehicleState.update { vehicle }
    }

    override fun onConfirm() {
        selectedVehicleState.update { findDefaultVehicle() }
        vehicleSelectionPending.update { false }
    }

    override fun onCancel() {
        vehicleSelectionPending.update { true }
    }

    fun findDefaultVehicle(): Vehicle2? {
        val vehicles: Iterable<Vehicle2> =
            carRepository.vehiclesFlow.value.map { toSelectedVehicle(it.toDomainCar()) }
        // The first carpool-rent-enabled vehicle wins only when the DefaultVehicleEnabled flag is
        // set. Otherwise the first vehicle is chosen, or null for an empty list.
        val preselectedVehicle = vehicles.firstOrNull { it.isCarpoolRentEnabled }

        return when {
            preselectedVehicle != null && configBehavior.hasFlag(CoreFeatureFlags.DefaultVehicleEnabled) -> preselectedVehicle
            else -> vehicles.firstOrNull()
        }
    }
}
