/*
 * Deletes a car in the background and reports progress and outcome through state functions
 * supplied by the caller. A call sets a loading state, launches the repository delete on the given
 * scope, then replaces the state with success content or an error built by mapErrorToDialog.
 */
package net.quarotro.android.vehicle.management.components

import kotlinx.coroutines.launch
import net.quarotro.android.carrepo.models.Car
import unnamed.AnalyticsTrackerImpl
import unnamed.CarRepository
import kotlinx.coroutines.CoroutineScope
import unnamed.ActionResult2
import unnamed.ResourceFormatter
import unnamed.VehicleManagementCallbacks2
import unnamed.toDtoCar

class VehicleDeletionHandler(
    private val carRepo: CarRepository,
    private val operationScope: CoroutineScope,
    private val updateOperationState: (ActionResult2<VehicleOperation, VehicleEffect, Nothing>) -> Unit,
    private val vehicleOperationState: () -> ActionResult2<VehicleOperation, VehicleEffect, Nothing>,
    tracker: AnalyticsTrackerImpl,
    private val resourcesProvider: ResourceFormatter
) {
    /**
     * Only the VehicleManagementCallbacks2 view of the passed tracker is kept.
     */
    private val tracker: VehicleManagementCallbacks2 = tracker

    /**
     * Handles the confirmation of vehicle deletion.
     */
    fun onDeleteVehicleConfirmed(car: Car) {
        // The guard applies only to a loading DeleteVehicle, for any car; another operation that
        // is loading, or any non-loading state, lets this deletion proceed.
        if ((vehicleOperationState() as? ActionResult2.Loading)?.value is VehicleOperation.DeleteVehicle) {
            // we are already deleting a vehicle
            return
        }

        // Update UI to show deletion in progress
        updateOperationState(ActionResult2.Loading(VehicleOperation.DeleteVehicle(car)))

        operationScope.launch {
            val result = carRepo.deleteVehicle(car.toDtoCar())

            // Both branches overwrite the state, which clears the loading marker set before
            // launch.
            updateOperationState(
                when (result) {
                    is CarRepository.Result.Success -> {
                        tracker.onRetry()
                        ActionResult2.Content(VehicleEffect.DeleteVehicleSucceeded(car))
                    }

                    is CarRepository.Result.Error -> mapErrorToDialog(
                        tracker,
                        VehicleOperation.DeleteVehicle(car),
                        result.exception,
                        resourcesProvider
                    )
                }
            )
        }
    }
}
