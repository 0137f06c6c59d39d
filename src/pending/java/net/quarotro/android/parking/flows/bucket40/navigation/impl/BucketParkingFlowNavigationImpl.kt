package net.quarotro.android.parking.flows.bucket40.navigation.impl

import androidx.compose.runtime.Composable
import androidx.navigation.NavOptionsBuilder
import net.quarotro.android.account.selector.navigation.AccountSelectionFlowNavigation
import net.quarotro.android.account.selector.navigation.impl.AccountSelectionFlowNavigationImpl
import net.quarotro.android.parking.flows.bucket40.viewmodel.BucketParkingViewModel
import net.quarotro.android.parking.flows.components.hasongoingparking.impl.HasOngoingParkingNavigationImpl
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.EnsureParkingAreaLoadedNavigation
import net.quarotro.android.parking.flows.components.startparking.navigation.impl.StartParkingNavigationImpl
import net.quarotro.android.parkingarea.models.ParkingArea
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult
import unnamed.AreaSpecificInfoNavigation
import unnamed.AreaSpecificInfoStep
import unnamed.BucketNodes
import unnamed.BucketParkingFlowNavigation
import unnamed.CaseFunction
import unnamed.DurationStep
import unnamed.LoadParkingAreaNavigation
import unnamed.LoadParkingAreaStep
import unnamed.NavigationRoute
import unnamed.ParkingFlowActions
import unnamed.ParkingFlowRouter
import unnamed.StartParkingNavigation
import unnamed.TypedNavigator
import unnamed.VehicleManagementEntryPoint
import unnamed.VehicleManagementNavigation
import unnamed.VehicleManagementStep
import unnamed.displayName
import unnamed.toBucketParkingArea
import unnamed.toSelectedVehicle
import unnamed.toVehicle
import unnamed.toVehicleIdentifier

class BucketParkingFlowNavigationImpl(
    private val nodes: BucketNodes,
    private val router: ParkingFlowRouter,
    private val startParkingNavigation: StartParkingNavigationImpl,
    private val loadParkingAreaNavigation: EnsureParkingAreaLoadedNavigation,
    private val vehicleManagementNavigation: VehicleManagementNavigation,
    private val areaSpecificInfoNavController: AreaSpecificInfoNavigation,
    private val accountSelectionFlowNavigation: AccountSelectionFlowNavigationImpl,
    private val hasOngoingNavigation: HasOngoingParkingNavigationImpl,
    private val navigateTo: (String, (NavOptionsBuilder) -> Unit) -> Unit,
    private val popBackStackTo: (NavigationRoute, Boolean) -> Unit,
    private val commonViewModel: @Composable () -> BucketParkingViewModel,
    private val hasNodeInBackStack: (NavigationRoute) -> Boolean,
) : BucketParkingFlowNavigation, ParkingFlowActions {

    override fun nodes(): BucketNodes = nodes

    override fun dismissEntireFlow() {
        // Passing true pops the root route as well, which closes the flow as a whole.
        popBackStackTo(nodes.rootRoute, true)
    }

    override fun commonViewModel(): @Composable () -> BucketParkingViewModel = commonViewModel

    override fun vehicleManagementNavigation(): VehicleManagementNavigation = vehicleManagementNavigation

    override fun loadParkingAreaNavigation(): LoadParkingAreaNavigation = loadParkingAreaNavigation

    override fun accountSelectionNavigation(): AccountSelectionFlowNavigation = accountSelectionFlowNavigation

    override fun startParkingNavigation(): StartParkingNavigation = startParkingNavigation

    // Picks the next screen from the loaded parking area and the preselected vehicle.
    override fun navigateNext(navigator: TypedNavigator) {
        val confirmationRoute = nodes.confirmationRoute
        // When confirmation is already on the back stack, return to it instead of pushing a second
        // copy, so edits made from confirmation land back there.
        if (hasNodeInBackStack(confirmationRoute)) {
            popBackStackTo(confirmationRoute, false)
            return
        }
        // Routing needs the launch arguments; reaching this point without them throws
        // IllegalStateException.
        val arguments = router.argumentsHolder.arguments
            ?: throw IllegalStateException("Arguments has to be provided by this time")

        val parkingArea = router.parkingAreaState.parkingArea
        // A missing area counts as not allowing multiple orders, but that branch is only reached
        // once the area is set.
        val allowMultipleOrders = parkingArea?.allowMultipleOrders ?: false

        val nextStep = if (parkingArea != null) {
            val licensePlate = arguments.licensePlate
            val vehicleSelection = router.vehicleSelection
            // A license plate in the arguments that matches a stored car is selected and confirmed
            // directly, so the vehicle screen is skipped.
            val shouldSelectVehicle = if (licensePlate != null) {
                val vehicle = router.carRepository.carState().cars.value
                    .firstOrNull { it.licensePlate == licensePlate }
                    ?.toVehicle()
                if (vehicle != null) {
                    vehicleSelection.setVehicle(vehicle)
                    vehicleSelection.confirmVehicle()
                    false
                } else {
                    // An unknown plate falls back to the same rule as having no plate.
                    router.needsVehicleSelection(false)
                }
            } else {
                router.needsVehicleSelection(false)
            }

            when {
                // Each of these flags is set as its screen is chosen, so vehicle management and
                // area info are each shown at most once; later calls to navigateNext fall through
                // to duration.
                shouldSelectVehicle && !router.vehicleManagementShown -> {
                    router.vehicleManagementShown = true
                    VehicleManagementStep
                }
                // Vehicle selection is checked before area info, so area info appears only once no
                // vehicle choice is pending.
                allowMultipleOrders && !router.areaInfoShown -> {
                    router.areaInfoShown = true
                    AreaSpecificInfoStep(parkingArea.areaInfoId)
                }
                else -> DurationStep
            }
        } else {
            // With no area loaded yet, load it first; onParkingAreaLoaded calls navigateNext again
            // afterwards.
            LoadParkingAreaStep(arguments.parkingAreaId)
        }

        when (nextStep) {
            is LoadParkingAreaStep -> loadParkingAreaNavigation.loadParkingArea(nextStep.areaId)
            is AreaSpecificInfoStep -> areaSpecificInfoNavController.navigate(
                navigator,
                BucketParkingFlowDestinations.areaSpecificInfoTarget,
                nextStep.infoId,
            )
            DurationStep -> navigateTo(NavigationRoute.pathOf(nodes.durationRoute), CaseFunction(0))
            // Passing false opens vehicle management with no vehicle identifier.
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
                // Every successful result updates the selected vehicle and then routes on.
                // Deleting or cancelling changes nothing and leaves the current screen.
                router.updateVehicle(result.car.toSelectedVehicle())
                navigateNext(navigator)
            }
            is VehicleManagementResult.SuccessfullyDeleted -> Unit
            null -> Unit
        }
    }

    override fun navigateToConfirmation() {
        navigateTo(NavigationRoute.pathOf(nodes.confirmationRoute), CaseFunction(0))
    }

    override fun onParkingAreaLoaded(navigator: TypedNavigator, parkingArea: ParkingArea) {
        val parkingAreaState = router.parkingAreaState
        val areaSpecificInfoFactory = parkingAreaState.areaSpecificInfoFactory
        val displayName = parkingArea.displayName()
        // A missing subtitle is passed as an empty string.
        val subtitle = parkingArea.subtitle ?: ""
        // The area must be stored before navigateNext, because navigateNext reads parkingAreaState
        // to leave the loading step.
        parkingAreaState.parkingArea = parkingArea.toBucketParkingArea(
            areaSpecificInfoFactory.create(parkingArea.id, displayName, subtitle),
        )
        navigateNext(navigator)
    }

    override fun popToDuration() {
        popBackStackTo(nodes.durationRoute, false)
    }

    override fun navigateToVehicleManagement(shouldNavigateToReview: Boolean) {
        val entryPoint = VehicleManagementEntryPoint.BucketParking
        // A vehicle identifier is passed only when review is requested and a vehicle is selected;
        // otherwise it is null.
        val vehicleIdentifier = if (shouldNavigateToReview) {
            router.vehicleSelection.selectedVehicle().value?.toVehicleIdentifier()
        } else {
            null
        }
        vehicleManagementNavigation.openVehicleManagement(entryPoint, vehicleIdentifier)
    }

    override fun navigateToAccountSelector() {
        accountSelectionFlowNavigation.openAccountSelector(
            entryPoint = "StartBucketParkingFlow",
            showContinueButton = true,
        )
    }
}
