/*
 * Works out which screen the start/stop parking flow shows next, and then navigates there. The
 * state for one run lives on the shared router: the arguments, the loaded area and the
 * once-per-run flags. startFlow resets that state before it computes the first step.
 * onVehicleSelectionChanged chooses exactly one step in a fixed order: vehicle check, area
 * loading, ongoing-parking block, area info, then confirmation. It hands that step to the matching
 * helper. A vehicle-management result or an area-info result calls it again, so each return is
 * judged again from the top.
 */
package net.quarotro.android.parking.flows.startstop.navigation

import androidx.compose.runtime.Composable

import net.quarotro.android.account.selector.navigation.AccountSelectionFlowNavigation
import net.quarotro.android.account.selector.navigation.openAccountSelector
import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingAreaType
import net.quarotro.android.parking.flows.componenet.wheelscreen.modal.ModalWheelScreenController
import net.quarotro.android.parking.flows.componenet.wheelscreen.modal.WheelScreenResult
import net.quarotro.android.parking.flows.components.hasongoingparking.impl.HasOngoingParkingNavigationImpl
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.EnsureParkingAreaLoadedNavigation
import net.quarotro.android.parking.flows.components.startparking.navigation.impl.StartParkingNavigationImpl
import net.quarotro.android.parking.flows.startstop.viewmodels.StartStopFlowViewModel
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult

import unnamed.AreaSpecificInfoStep
import unnamed.AreaSpecificNavigator
import unnamed.ConfirmationStep
import unnamed.EnsureVehicleStep
import unnamed.HasOngoingParkingStep
import unnamed.MediaPlayerControls
import unnamed.LoadParkingAreaStep
import unnamed.ModalWheelScreenNavigation
import net.quarotro.android.navigation.NavRoute
import unnamed.NavigationController
import unnamed.ParkingFlowKey
import unnamed.TypedNavigator
import unnamed.EventListener4
import unnamed.StartStopFlowContract
import unnamed.StartStopFlowStep
import unnamed.StartStopParkingFlowInputDataArg
import unnamed.StartStopParkingFlowNavigation
import unnamed.NavRoutes5
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import unnamed.WheelScreenNavigationArgs
import unnamed.ParkingSelection
import unnamed.orEmptyNote
import androidx.navigation.NavOptionsBuilder
import unnamed.shouldShowAreaInfo
import unnamed.renderDefault
import unnamed.toSelectedVehicle
import net.quarotro.android.ongoingparkingrepo.OngoingParkingRepo

/**
 * The class navigates only through the three function parameters. It never holds the controller
 * itself, so it deals only in route strings and NavRoute values. Most other parameters come back
 * out as contract properties under different names.
 */
class StartStopParkingFlowNavigationImpl(
    nodes: NavRoutes5,
    commonViewModel: @Composable () -> StartStopFlowViewModel,
    private val navigateTo: (String, (NavOptionsBuilder) -> Unit) -> Unit,
    private val popBackStack: () -> Unit,
    private val popBackStackTo: (NavRoute, Boolean) -> Unit,
    startParkingNavigation: StartParkingNavigationImpl,
    loadParkingAreaNavigation: EnsureParkingAreaLoadedNavigation,
    accountSelectionFlowNavigation: AccountSelectionFlowNavigation,
    vehicleManagementNavigation: VehicleManagementNavigation,
    ensureVehicleSelectedNavigation: VehicleManagementNavigation,
    private val areaSpecificInfoNavController: AreaSpecificNavigator,
    modalWheelScreenNavigation: ModalWheelScreenController,
    hasOngoingNavigation: HasOngoingParkingNavigationImpl,
    private val router: NavigationController,
) : StartStopParkingFlowNavigation, StartStopFlowContract {

    /**
     * startRoute is read by closeFlow, and confirmationRoute is read by the ConfirmationStep
     * branch.
     */
    override val uiState: NavRoutes5 = nodes

    override fun closeFlow() {
        // Leaves the flow by popping back to its start route, the route that every other flow
        // route is suffixed from when the nodes are built.
        popBackStackTo(uiState.startRoute, true)
    }

    override val headerState: ModalWheelScreenNavigation = modalWheelScreenNavigation
    override val contentComposable: @Composable () -> StartStopFlowViewModel = commonViewModel
    override val parkingSessionState: VehicleManagementNavigation = vehicleManagementNavigation
    override val paymentMethodState: MediaPlayerControls = loadParkingAreaNavigation
    override val accountSelectionFlow: AccountSelectionFlowNavigation = accountSelectionFlowNavigation
    override val vehicleState: VehicleManagementNavigation = ensureVehicleSelectedNavigation
    override val selectedVehicle: EventListener4 = startParkingNavigation

    override fun setSelectedAccountId(accountId: String?) {
        // The account id goes to the vehicle management navigation supplied by the caller. It does
        // not go to vehicleState, which is the separate instance built for the time-picker route.
        parkingSessionState.setAccountId(accountId)
    }

    override fun onFlowFinished() {
        // When the flow finishes, the account selector opens with every account allowed as a
        // choice.
        accountSelectionFlow.openAccountSelector(
            input = "StartStopParkingWheelFlow",
            canChooseAllAccounts = true,
        )
    }

    /**
     * Starts a run of the flow: the router takes the run's arguments (onVehicleSelectionChanged
     * requires them) and drops the area and the once-per-run checks of an earlier run, its vehicle
     * choice takes the default of the account's cars as they are now (onConfirm, as the park-by-order
     * router's handleInput starts a run), then the first step is worked out as after any change.
     */
    fun startFlow(navigator: TypedNavigator, arguments: StartStopParkingFlowInputDataArg) {
        router.arguments = arguments
        router.parkingArea = null
        router.vehicleChecked = false
        router.areaSpecificInfoShown = false
        router.onConfirm()
        // false keeps the ongoing-parking check in force for the first step of a run.
        onVehicleSelectionChanged(navigator, false)
    }

    override fun onVehicleSelectionChanged(
        navigator: TypedNavigator,
        isTappedFromVehicleManagement: Boolean,
    ) {
        // A precondition: startFlow must run first, because the area id for loading comes from
        // these arguments.
        if (router.arguments == null) {
            throw IllegalStateException("Arguments has to be set beforehand")
        }
        val step: StartStopFlowStep
        // The vehicle step is chosen at most once per run. The flag is set before navigating, so
        // the next call falls through to the area steps even if isAccepted(false) still holds.
        if (router.vehicleState.isAccepted(false) && !router.vehicleChecked) {
            router.vehicleChecked = true
            step = EnsureVehicleStep
        } else {
            val parkingArea = router.parkingArea
            if (parkingArea != null) {
                // Parkings are read only when the repository state is PollerResults; any other
                // state counts as none. Parkings the user has marked as stopped are dropped.
                val activeParkings = ((router.ongoingParkingRepository.state.value as? OngoingParkingRepo.ParkingState2.PollerResults)?.parkings.orEmpty())
                    .filter { !it.markedAsStoppedByUser }
                // Only parkings outside EV charging areas block starting another one
                val hasOtherOngoingParking = activeParkings.any {
                    it.areaType != OngoingParkingAreaType.EVC && it.areaType != OngoingParkingAreaType.EVC_OFFLINE
                }
                // The new area is exempt when its areaType is "EVC" in any letter case. For
                // example, an area typed "evc" with a non-EVC parking ongoing still goes on to
                // area info or confirmation.
                if (!parkingArea.areaType.equals("EVC", ignoreCase = true) &&
                    hasOtherOngoingParking &&
                    !isTappedFromVehicleManagement
                ) {
                    step = HasOngoingParkingStep
                } else {
                    val area = router.parkingArea
                        ?: throw IllegalStateException("ParkingArea has to be provide by this time")
                    // Whether the info was seen is keyed by area id, the note (or its empty form)
                    // and the name, with "" used for a missing name.
                    val infoSeen = router.areaSpecificInfoRepository.hasSeen(
                        area.id,
                        area.orEmptyNote(),
                        area.areaName ?: "",
                    )
                    // Info shows only if shouldShowAreaInfo accepts !infoSeen, and only once per
                    // run. The flag is set here, so when the area-info result handler calls back
                    // with false, the same area reaches ConfirmationStep.
                    if (area.shouldShowAreaInfo(!infoSeen) && !router.areaSpecificInfoShown) {
                        router.areaSpecificInfoShown = true
                        val currentArea = router.parkingArea
                            ?: throw IllegalStateException("ParkingArea has to be provide by this time")
                        step = AreaSpecificInfoStep(currentArea.orEmptyNote())
                    } else {
                        step = ConfirmationStep
                    }
                }
            } else {
                val arguments = router.arguments
                    ?: throw IllegalStateException("Parking area id is not provided")
                // With no area yet, loading is asked for by the id in the run's arguments.
                step = LoadParkingAreaStep(arguments.parkingAreaId)
            }
        }
        when (step) {
            EnsureVehicleStep -> {
                // This opens the license plate change on the flow's own vehicle navigation, the
                // instance built for the time-picker route.
                vehicleState.openChangeLicensePlate(ParkingFlowKey.Parking, null)
            }
            HasOngoingParkingStep -> {
                hasOngoingParkingComponent.navigateToHasOngoingPage()
            }
            ConfirmationStep -> {
                // The confirmation route is rendered to a string and opened with empty navigation
                // options.
                val routeName: String = uiState.confirmationRoute.renderDefault()
                navigateTo(routeName) { }
            }
            is LoadParkingAreaStep -> {
                // paymentMethodState is the area-loading navigation, which is given the area id to
                // load.
                paymentMethodState.onAreaLoaded(step.parkingAreaId)
            }
            is AreaSpecificInfoStep -> {
                // The result key must match the one registered with setResultsHandler when the
                // flow is built. That handler is what resumes step selection.
                AreaSpecificNavigator.navigate(areaSpecificInfoNavController, navigator, areaSpecificInfoResultKey, step.infoKey)
            }
        }
    }

    override val hasOngoingParkingComponent: HasOngoingParkingNavigationImpl = hasOngoingNavigation

    override fun onVehicleManagementResult(
        navigator: TypedNavigator,
        result: VehicleManagementResult?,
    ) {
        // A null result, or any result other than a successful select or add, returns without
        // navigating. The smart cast lets result.car be read below.
        if (
            result !is VehicleManagementResult.SuccessfullySelected &&
            result !is VehicleManagementResult.SuccessfullyAdded
        ) {
            return
        }
        val vehicle = toSelectedVehicle(result.car)
        // The vehicle is stored on the router before the steps are judged again, so the next pass
        // sees the new choice.
        router.selectVehicle(vehicle)
        // true is passed, so the ongoing-parking screen is skipped on return from vehicle management.
        onVehicleSelectionChanged(navigator, true)
    }

    override suspend fun showModalWheelScreen(
        request: ParkingSelection,
    ): WheelScreenResult {
        // Suspends until the wheel screen answers, passing fresh default navigation args on every
        // call.
        return headerState.awaitWheelResult(request, WheelScreenNavigationArgs())
    }
}
