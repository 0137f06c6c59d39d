/*
 * Drives the multi-choice parking flow: choosing an area, optionally detouring through vehicle
 * management, and returning to or leaving the flow's route. selectParkingArea is the entry call.
 * It sets the vehicleSelectionMade flag read by vehicleLabel and asks the router for the next
 * step. Vehicle management results come back through onBackFromVehicleManagement.
 */
package net.quarotro.android.parking.flows.multichoice.navigation

import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult
import unnamed.LongWrapper
import net.quarotro.android.navigation.NavRoute
import unnamed.ParkingFlowKey
import unnamed.ParkingFlowNavigation
import unnamed.VehicleIdentifier
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import unnamed.VehicleManagementNavigator
import unnamed.VehicleViewState
import unnamed.toSelectedVehicle

class MultiChoiceParkingNavigator internal constructor(
    private val nodes: VehicleViewState,
    private val navigateSingleTop: (NavRoute) -> Unit,
    private val popBackStackTo: (NavRoute, Boolean) -> Unit,
    private val parkingAreaIdStorage: LongWrapper,
    private val vehicleManagementNavigation: VehicleManagementNavigation,
    router: MultiChoiceParkingViewModel,
) : ParkingFlowNavigation, VehicleManagementNavigator {

    private val router: MultiChoiceParkingRouter = router

    private var vehicleSelectionMade = false

    /**
     * Null whenever the last selectParkingArea call passed vehicleSelected = false, even if the
     * router still holds a license number.
     */
    override val vehicleLabel: String?
        get() = router.vehicleSelection.takeIf { vehicleSelectionMade }

    override val viewState: VehicleViewState get() = nodes

    override fun onBackFromVehicleManagement(result: VehicleManagementResult?) {
        // Added, updated and selected results make that car the router's current vehicle and
        // return to the parking route. A deletion or a null result changes neither state nor
        // navigation.
        when (result) {
            is VehicleManagementResult.SuccessfullyAdded,
            is VehicleManagementResult.SuccessfullyUpdated,
            is VehicleManagementResult.SuccessfullyDeleted,
            is VehicleManagementResult.SuccessfullySelected,
            ->
                when (result) {
                    is VehicleManagementResult.SuccessfullyDeleted -> Unit
                    else -> {
                        val vehicle = toSelectedVehicle(result.car)
                        router.selectVehicle(vehicle)
                        navigateSingleTop(nodes.route)
                    }
                }
            null -> Unit
        }
    }

    override fun navigateVehicleSelector(vehicleIdentifier: VehicleIdentifier?) {
        vehicleManagementNavigation.navigateToChangeLicensePlate(ParkingFlowKey.Parking, vehicleIdentifier)
    }

    override fun dismiss() {
        // The inclusive pop removes the flow's own route as well as everything above it.
        popBackStackTo(nodes.route, true)
    }

    override val navigator: VehicleManagementNavigation get() = vehicleManagementNavigation

    fun selectParkingArea(parkingAreaId: Long, vehicleSelected: Boolean) {
        val routerInstance = router
        // Reset must come before resolveNextStep so the router forgets an earlier one-time prompt.
        // Without it, a later area choice could never show vehicle selection again.
        routerInstance.reset()
        vehicleSelectionMade = vehicleSelected
        parkingAreaIdStorage.value = parkingAreaId

        when (routerInstance.resolveNextStep(vehicleSelected)) {
            MultiChoiceParkingRouter.ParkingNextStep.ReturnToParking -> {
                navigateSingleTop(nodes.route)
            }
            MultiChoiceParkingRouter.ParkingNextStep.ShowVehicleSelection -> {
                navigateVehicleSelector(null)
            }
        }
    }
}
