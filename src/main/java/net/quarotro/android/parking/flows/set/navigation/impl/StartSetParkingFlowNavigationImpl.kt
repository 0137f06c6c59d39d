/*
 * Drives the set-parking flow's navigation: startFlow seeds the router's per-run state, and
 * onVehicleToggled decides the next step from that state, then opens the vehicle prompt, the area
 * load, the ongoing-parking page or the wheel flow. The router is the shared state between calls:
 * its arguments, loaded parking area and pending-prompt flag are read on every decision, so
 * startFlow must run before any other decision call. onVehicleManaged feeds a chosen vehicle back
 * into the same decision, while the other methods are single navigation moves over the route table
 * and back-stack callbacks.
 */
package net.quarotro.android.parking.flows.set.navigation.impl

import net.quarotro.android.account.selector.navigation.AccountSelectionFlowNavigation
import net.quarotro.android.account.selector.navigation.openAccountSelector
import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingAreaType
import net.quarotro.android.parking.flows.components.hasongoingparking.impl.HasOngoingParkingNavigationImpl
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.EnsureParkingAreaLoadedNavigation
import net.quarotro.android.parking.flows.components.startparking.navigation.impl.StartParkingNavigationImpl
import net.quarotro.android.parking.flows.componenet.wheelparkingflow.navigation.impl.WheelParkingFlowNavigationImpl
import net.quarotro.android.parking.note.ui.common.navigation.NoteNavigationHandler
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult
import unnamed.CommonViewModelProvider
import unnamed.DismissibleFlow
import unnamed.EnsureCarProvided
import unnamed.EnsureParkingAreaLoaded
import unnamed.HasOngoingSetParking
import androidx.navigation.NavOptionsBuilder
import net.quarotro.android.navigation.NavRoute
import unnamed.ParkingFlowKey
import unnamed.ParkingFlowActions
import unnamed.ParkingFlowRoutes
import unnamed.ParkingVehicleSelector
import unnamed.StartSetParkingFlowArguments
import unnamed.TypedNavigator
import unnamed.WheelScreen
import unnamed.orEmptyNote
import unnamed.renderDefault
import unnamed.toDomainCar
import unnamed.toSelectedVehicle
import unnamed.toParkingAreaInfo

class StartSetParkingFlowNavigationImpl(
    override val nodes: ParkingFlowRoutes,
    override val commonViewModel: CommonViewModelProvider,
    val navigateTo: (String, NavOptionsBuilder.() -> Unit) -> Unit,
    val popBackStack: () -> Unit,
    val popBackStackTo: (NavRoute, Boolean) -> Unit,
    override val startParkingNavigation: StartParkingNavigationImpl,
    override val loadParkingAreaNavigation: EnsureParkingAreaLoadedNavigation,
    override val accountSelectionFlowNavigation: AccountSelectionFlowNavigation,
    override val vehicleManagementNavigation: VehicleManagementNavigation,
    override val ensureVehicleSelectedNavigation: VehicleManagementNavigation,
    override val wheelParkingFlowNavController: WheelParkingFlowNavigationImpl,
    override val hasOngoingNavigation: HasOngoingParkingNavigationImpl,
    override val noteNavigation: NoteNavigationHandler,
    val router: ParkingVehicleSelector,
) : DismissibleFlow, ParkingFlowActions {

    /**
     * Pops back to the flow's start route with the flag set to true; onFailure reuses this to
     * close the flow.
     */
    override fun dismissEntireFlow() {
        val sameNav = nodes.startRoute

        popBackStackTo(sameNav, true)
    }

    override fun dismissPage() {
        popBackStack()
    }

    override fun navigateToSpotsSelection() {
        val ongoingParkingRoute = nodes.parkingSpotSelectionRoute.renderDefault()
        // launchSingleTop keeps a repeated call from stacking a second spots page when it is
        // already on top.
        navigateTo(ongoingParkingRoute) { launchSingleTop = true }
    }

    override fun onConfirm() {
        val navRoute = nodes.confirmationRoute.renderDefault()
        navigateTo(navRoute) { launchSingleTop = true }
    }

    /**
     * The wheel flow ended without a time: the flow closes, as the area step's cancel and error do.
     */
    override fun onFailure() {
        dismissEntireFlow()
    }

    /**
     * Starts the flow for an area: the router takes the run's arguments (a new run has no area
     * loaded and has not shown the vehicle prompt yet), then the first step is worked out as after
     * a vehicle change.
     */
    fun startFlow(navigator: TypedNavigator, arguments: StartSetParkingFlowArguments) {
        router.arguments = arguments
        router.parkingArea = null
        router.hasPendingPrompt = false
        onVehicleToggled(navigator, isNavigatingBack = false)
    }

    override fun onVehicleToggled(navigator: TypedNavigator, isNavigatingBack: Boolean) {
        // Throws when startFlow, or another caller setting router.arguments, has not run first.
        val arguments = router.arguments ?: throw IllegalStateException("Arguments has to be set beforehand")
        val vehicleSelection = router.vehicleUserChoice
        val carRepository = router.carRepository
        val carId = arguments.carId
        val needsVehicle: Boolean
        // A car id in the arguments wins: it is matched against each vehicle's licenseNumber in
        // the repository's current list, and a match is selected and confirmed so no prompt is
        // needed; no match, or an empty list, means a vehicle is needed.
        if (carId != null) {
            val car = carRepository.vehiclesFlow.value.firstOrNull { it.licenseNumber == carId }
            val vehicle = car?.let { toSelectedVehicle(it.toDomainCar()) }
            if (vehicle == null) {
                needsVehicle = true
            } else {
                vehicleSelection.selectVehicle(vehicle)
                vehicleSelection.onConfirm()
                needsVehicle = false
            }
        } else if (router.multiCarPromptFlag.enabled) {
            needsVehicle = router.vehicleSelectionChecker.isAccepted(false)
        } else {
            // Without a car id or the multi-car prompt, a vehicle is needed when the repository
            // has no vehicles or none selected; two cars with a null selected vehicle still count
            // as needing one.
            needsVehicle = carRepository.vehiclesFlow.value.isEmpty() || carRepository.selectedVehicleFlow.value == null
        }

        // The prompt opens at most once per run: the flag is set here and only startFlow clears
        // it, so a second pass with still no vehicle goes on to the area steps.
        val target = if (needsVehicle && !router.hasPendingPrompt) {
            router.hasPendingPrompt = true
            EnsureCarProvided
        } else {
            val parkingArea = router.parkingArea
            // No area in the router yet, so the next step loads the one named by the arguments'
            // parkingAreaId.
            if (parkingArea == null) {
                val parkingAreaArguments = router.arguments
                    ?: throw IllegalStateException("Parking area id is not provided")
                EnsureParkingAreaLoaded(parkingAreaArguments.parkingAreaId)
            } else {
                // A non-EVC area cannot be used while a non-EVC parking is still ongoing
                val ongoingParkings = router.ongoingParkingRepo.state.value
                    .filter { !it.markedAsStoppedByUser }
                val hasNonEvcOngoing = ongoingParkings.any {
                    it.areaType != OngoingParkingAreaType.EVC && it.areaType != OngoingParkingAreaType.EVC_OFFLINE
                }
                // Blocking needs both sides non-EVC: an area typed "evc" in any case is never
                // blocked, and ongoing parkings stopped by the user or typed EVC or EVC_OFFLINE
                // are ignored.
                val hasOngoingParking = !parkingArea.areaType.equals("EVC", ignoreCase = true) && hasNonEvcOngoing
                // With isNavigatingBack the check is bypassed and the wheel step is chosen even
                // while a non-EVC parking is ongoing.
                if (hasOngoingParking && !isNavigatingBack) {
                    HasOngoingSetParking
                } else {
                    val inputData = router.arguments
                        ?: throw IllegalStateException("Input data has to be provided by this time")
                    val parkingType = inputData.parkingType
                    val area = router.parkingArea
                        ?: throw IllegalStateException("ParkingArea has to be provided by this time")
                    val labelProvider = router.localStorage
                    val areaCode = area.orEmptyNote()
                    val name = area.areaName ?: ""
                    // The area info carries whether local storage has seen this area, keyed by its
                    // id, the code from orEmptyNote and its name, with a null name passed as an
                    // empty string.
                    val wheelParkingArea = area.toParkingAreaInfo(labelProvider.hasSeen(area.id, areaCode, name))
                    WheelScreen(parkingType, wheelParkingArea)
                }
            }
        }

        // Each target maps to one navigation call; the vehicle prompt opens the license-plate
        // change with the Parking key and no preset plate.
        when (target) {
            EnsureCarProvided -> {
                ensureVehicleSelectedNavigation.openChangeLicensePlate(ParkingFlowKey.Parking, null)
            }

            HasOngoingSetParking -> hasOngoingNavigation.navigateToHasOngoingPage()

            is EnsureParkingAreaLoaded -> {
                loadParkingAreaNavigation.onAreaLoaded(target.parkingAreaId)
            }

            is WheelScreen -> {
                wheelParkingFlowNavController.startFlowWithType(navigator, target.wheelParkingArea, target.parkingType)
            }

            else -> throw NoWhenBranchMatchedException()
        }

    }

    override fun onVehicleManaged(navigator: TypedNavigator, result: VehicleManagementResult?) {
        // Only a selected or added vehicle continues; null or any other result leaves the flow
        // where it is.
        val researchResult = (result as? VehicleManagementResult.SuccessfullySelected)
            ?: (result as? VehicleManagementResult.SuccessfullyAdded)
            ?: return

        val vehicle = toSelectedVehicle(researchResult.car)
        // The chosen car becomes the router's vehicle before re-deciding, and since
        // hasPendingPrompt stays set the prompt is not reopened.
        router.selectVehicle(vehicle)
        onVehicleToggled(navigator, isNavigatingBack = false)
    }

    override fun navigateToAccountSelection() {
        accountSelectionFlowNavigation.openAccountSelector(
            input = "StartSetParkingFlow",
            canChooseAllAccounts = true,
        )
    }

    override fun navigateToVehicleSelection(navigationSource: ParkingFlowKey, vrn: String?) {
        vehicleManagementNavigation.openChangeLicensePlate(navigationSource, vrn)
    }

}
