/*
 * Drives the bucket parking flow as a small state machine. The router holds the run's input, the
 * loaded area and two once-per-run flags, and navigateNext reads them to choose the next screen
 * each time a step finishes. startFlow must run first, because navigateNext throws when the router
 * has no arguments. Results from the area loader and from vehicle management write into the router
 * and then call navigateNext again, so routing resumes from the current state rather than
 * following a fixed sequence. All back-stack changes go through the injected navigateTo and
 * popBackStackTo lambdas.
 */
package net.quarotro.android.parking.flows.bucket40.navigation.impl

import androidx.compose.runtime.Composable
import androidx.navigation.NavOptionsBuilder
import net.quarotro.android.account.selector.navigation.AccountSelectionFlowNavigation
import net.quarotro.android.account.selector.navigation.openAccountSelector
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.parking.flows.bucket40.viewmodel.BucketParkingFlowViewModel
import net.quarotro.android.parking.flows.components.hasongoingparking.impl.HasOngoingParkingNavigationImpl
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.EnsureParkingAreaLoadedNavigation
import net.quarotro.android.parking.flows.components.startparking.navigation.impl.StartParkingNavigationImpl
import net.quarotro.android.parkingarea.models.ParkingArea
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult
import unnamed.AreaSpecificInfoStep
import unnamed.AreaSpecificNavigator
import unnamed.BucketFlowStep
import unnamed.BucketInput
import unnamed.BucketNodes
import unnamed.BucketParkingFlowNavigation
import unnamed.DurationStep
import unnamed.LoadParkingAreaStep
import unnamed.ParkingFlowKey
import unnamed.ParkingFlowRouter
import unnamed.TypedNavigator
import unnamed.VehicleIdentifierImpl
import unnamed.VehicleManagementStep
import unnamed.orEmptyNote
import unnamed.renderDefault
import unnamed.shouldShowAreaInfo
import unnamed.toBucketParkingArea
import unnamed.toDomainCar
import unnamed.toSelectedVehicle

/**
 * Holds no navigation controller of its own: every screen change is delegated to the injected
 * lambdas. commonViewModel is a composable lambda, so it can only be invoked inside composition.
 */
class BucketParkingFlowNavigationImpl(
    private val nodes: BucketNodes,
    private val router: ParkingFlowRouter,
    private val startParkingNavigation: StartParkingNavigationImpl,
    private val loadParkingAreaNavigation: EnsureParkingAreaLoadedNavigation,
    private val vehicleManagementNavigation: VehicleManagementNavigation,
    private val areaSpecificInfoNavController: AreaSpecificNavigator,
    private val accountSelectionFlowNavigation: AccountSelectionFlowNavigation,
    private val hasOngoingNavigation: HasOngoingParkingNavigationImpl,
    private val navigateTo: (String, (NavOptionsBuilder) -> Unit) -> Unit,
    private val popBackStackTo: (NavRoute, Boolean) -> Unit,
    private val commonViewModel: @Composable () -> BucketParkingFlowViewModel,
    private val hasNodeInBackStack: (NavRoute) -> Boolean,
) : BucketParkingFlowNavigation {

    override fun nodes(): BucketNodes = nodes

    /**
     * Starts a run (declared nowhere; the starter's bucket branch, as the start/stop navigation's
     * startFlow): the run's input goes to the router with no area loaded and the once-per-run
     * flags cleared, then the flow goes to its first step (the area's load).
     */
    fun startFlow(navigator: TypedNavigator, arguments: BucketInput) {
        router.arguments = arguments
        // Resetting the area and both flags keeps values from an earlier run on the same router
        // from applying here. Without the reset, a later run could skip the area load or never
        // show vehicle management and area info again.
        router.parkingArea = null
        router.vehicleManagementShown = false
        router.areaInfoShown = false
        navigateNext(navigator)
    }

    override fun dismissEntireFlow() {
        // popBackStackTo gets true only here; the confirmation shortcut and popToDuration pass
        // false.
        popBackStackTo(nodes.start, true)
    }

    override fun commonViewModel(): @Composable () -> BucketParkingFlowViewModel = commonViewModel

    override fun vehicleManagementNavigation(): VehicleManagementNavigation = vehicleManagementNavigation

    override fun loadParkingAreaNavigation(): EnsureParkingAreaLoadedNavigation = loadParkingAreaNavigation

    override fun accountSelectionNavigation(): AccountSelectionFlowNavigation = accountSelectionFlowNavigation

    override fun startParkingNavigation(): StartParkingNavigationImpl = startParkingNavigation

    // Picks the next screen from the loaded parking area and the preselected vehicle.
    override fun navigateNext(navigator: TypedNavigator) {
        val confirmationRoute = nodes.confirmation
        // If confirmation is already on the stack, for example after the car was changed from
        // confirmation, finishing any step pops back there instead of walking the steps again.
        if (hasNodeInBackStack(confirmationRoute)) {
            popBackStackTo(confirmationRoute, false)
            return
        }
        // Reached only after startFlow has stored the input; otherwise the flow stops here with an
        // exception.
        val arguments = router.arguments
            ?: throw IllegalStateException("Arguments has to be provided by this time")

        val parkingArea = router.parkingArea
        // Stays false while no area is loaded, so area info can only be chosen after the load.
        val allowMultipleOrders = parkingArea?.showAreaSpecificInfoBeforeParkingFlow ?: false

        // Checks run in a fixed order: load the area, then vehicle selection, then area info, then
        // duration. Each flag is set when its step is chosen, so each of those screens appears at
        // most once per run, even though navigateNext runs after every step.
        val nextStep: BucketFlowStep = if (parkingArea != null) {
            val licensePlate = arguments.licensePlate
            val vehicleSelection = router.vehicleSelection
            // A plate in the input is matched against the repository's current vehicle list. A
            // match is selected directly and clears the pending flag, so vehicle management is
            // skipped. With no plate or no match, router.needsVehicleSelection(false) decides.
            val shouldSelectVehicle = if (licensePlate != null) {
                val vehicle = router.carRepository.vehiclesFlow.value
                    .firstOrNull { it.licenseNumber == licensePlate }
                    ?.let { toSelectedVehicle(it.toDomainCar()) }
                if (vehicle != null) {
                    vehicleSelection.selectVehicle(vehicle)
                    vehicleSelection.vehicleSelectionPending.value = false
                    false
                } else {
                    router.needsVehicleSelection(false)
                }
            } else {
                router.needsVehicleSelection(false)
            }

            when {
                shouldSelectVehicle && !router.vehicleManagementShown -> {
                    router.vehicleManagementShown = true
                    VehicleManagementStep
                }
                // Example: with a vehicle already selected and the area flagged for info, the
                // first call here returns AreaSpecificInfoStep. The next call returns
                // DurationStep, because areaInfoShown is now true.
                allowMultipleOrders && !router.areaInfoShown -> {
                    router.areaInfoShown = true
                    AreaSpecificInfoStep(parkingArea.importantInformation)
                }
                else -> DurationStep
            }
        } else {
            // With no area yet, the step carries the input's areaId. onParkingAreaLoaded later
            // stores the area and calls navigateNext, which then reaches the branches above.
            LoadParkingAreaStep(arguments.areaId)
        }

        when (nextStep) {
            is LoadParkingAreaStep -> loadParkingAreaNavigation.onAreaLoaded(nextStep.parkingAreaId)
            is AreaSpecificInfoStep -> AreaSpecificNavigator.navigate(
                areaSpecificInfoNavController,
                navigator,
                areaSpecificInfoResultKey,
                nextStep.infoKey,
            )
            DurationStep -> navigateTo(nodes.durationSelector.renderDefault()) { }
            VehicleManagementStep -> navigateToVehicleManagement(false)
        }
    }

    override fun hasOngoingNavigation(): HasOngoingParkingNavigationImpl = hasOngoingNavigation

    override fun onVehicleManagementResult(navigator: TypedNavigator, result: VehicleManagementResult?) {
        when (result) {
            is VehicleManagementResult.SuccessfullySelected,
            is VehicleManagementResult.SuccessfullyUpdated,
            is VehicleManagementResult.SuccessfullyAdded,
            -> {
                // Each of the three success cases carries a car, which becomes the flow's
                // selection before routing resumes. A deletion or a null result leaves the flow
                // where it is.
                router.vehicleSelection.selectVehicle(toSelectedVehicle(result.car))
                navigateNext(navigator)
            }
            is VehicleManagementResult.SuccessfullyDeleted -> Unit
            null -> Unit
        }
    }

    override fun navigateToConfirmation() {
        navigateTo(nodes.confirmation.renderDefault()) { }
    }

    override fun onParkingAreaLoaded(navigator: TypedNavigator, parkingArea: ParkingArea) {
        // Whether the info was seen is looked up by id, note and name, with a null name looked up
        // as an empty string. The negated answer goes to shouldShowAreaInfo, and the converted
        // area stored in the router is what navigateNext checks.
        val infoSeen = router.areaSpecificInfoRepository.hasSeen(
            parkingArea.id,
            parkingArea.orEmptyNote(),
            parkingArea.areaName ?: "",
        )
        router.parkingArea = parkingArea.toBucketParkingArea(
            parkingArea.shouldShowAreaInfo(!infoSeen),
        )
        navigateNext(navigator)
    }

    override fun popToDuration() {
        popBackStackTo(nodes.durationSelector, false)
    }

    override fun navigateToVehicleManagement(shouldNavigateToReview: Boolean) {
        val entryPoint = ParkingFlowKey.Parking
        // Only a review visit passes the selected vehicle, rebuilt from its plate, country and
        // state codes. Otherwise, or if nothing is selected, the identifier is null. navigateNext
        // always passes false.
        val vehicleIdentifier = if (shouldNavigateToReview) {
            router.vehicleSelection.selectedVehicle.value?.let {
                VehicleIdentifierImpl(it.licenseNumber, it.countryCode, it.carStateCode)
            }
        } else {
            null
        }
        vehicleManagementNavigation.navigateToChangeLicensePlate(entryPoint, vehicleIdentifier)
    }

    override fun navigateToAccountSelector() {
        accountSelectionFlowNavigation.openAccountSelector(
            input = "StartBucketParkingFlow",
            canChooseAllAccounts = true,
        )
    }
}
