package net.quarotro.android.parking.flows.anpr.manualstart.navigation.impl

import androidx.compose.runtime.Composable
import net.quarotro.android.account.selector.navigation.AccountSelectionFlowNavigation
import net.quarotro.android.account.selector.navigation.openAccountSelector
import net.quarotro.android.parking.flows.anpr.manualstart.viewmodel.ManualAnprParkingFlowViewModel
import net.quarotro.android.payments.core.models.PaymentDeviceSelectorFrom
import unnamed.AreaSpecificNavigator
import unnamed.DiscountsController
import unnamed.ParkingFlowKey
import unnamed.FlowStep
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.EnsureParkingAreaLoadedNavigation
import unnamed.ManualAnprParkingFlowRoutes
import net.quarotro.android.navigation.NavRoute
import unnamed.AreaDetailsPageArgs
import unnamed.ParkingStartedPopupArgs
import unnamed.createRoute
import unnamed.ParkingAreaViewState
import unnamed.PaymentSelectorNavigator
import unnamed.ManualAnprParkingFlowInputData
import unnamed.StateProvider3
import unnamed.TypedNavigator
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import androidx.navigation.NavOptionsBuilder
import unnamed.renderDefault
import unnamed.Logger2

/**
 * Implementation of [ManualAnprParkingFlowNavigation].
 *
 * This class facilitates navigation between different screens within the manual ANPR parking flow
 * and delegates to other feature flow navigation (such as [BottomSheetMessageNavController]).
 *
 * @property nodes Set of navigation functions to all nodes of this graph node.
 * @property commonViewModel ViewModel to keep scope of state of this node.
 * @property loadParkingAreaNavigation Navigation sub-graph to load parking area data.
 * @property accountSelectionFlowNavigation Navigation sub-graph to select an account.
 * @property vehicleManagementNavigation Navigation sub-graph to select a vehicle.
 * @property ensureVehicleSelectedNavigation Navigation sub-graph to ensure a vehicle is selected.
 * @property paymentSelectorNavigation Navigation sub-graph to select a payment device.
 * @property onParkingStartComplete Callback to be invoked when parking starting logic is completed.
 * @property onFlowNotSupported Callback to be invoked when the flow is not supported.
 * @property onStartCameraParkFromAutoAnpr Callback to be invoked when the user opts in to camera parking from auto ANPR flow.
 */
@Suppress("LongParameterList", "UnstableCollections")
internal class ManualAnprParkingFlowNavigationImpl(
    override val nodes: ManualAnprParkingFlowRoutes,
    override val commonViewModel: @Composable () -> ManualAnprParkingFlowViewModel,
    private val navigateTo: (String, NavOptionsBuilder.() -> Unit) -> Unit,
    private val popBackStack: () -> Unit,
    private val popBackStackTo: (route: NavRoute, inclusive: Boolean) -> Unit,
    override val loadParkingAreaNavigation: EnsureParkingAreaLoadedNavigation,
    override val accountSelectionFlowNavigation: AccountSelectionFlowNavigation,
    private val areaSpecificInfoNavController: AreaSpecificNavigator,
    override val vehicleManagementNavigation: VehicleManagementNavigation,
    override val ensureVehicleSelectedNavigation: VehicleManagementNavigation,
    override val discountNavigation: DiscountsController,
    private val onFlowNotSupported: () -> Unit,
    override val paymentSelectorNavigation: PaymentSelectorNavigator,
    private val router: ParkingAreaViewState,
    private val getString: (Int) -> String,
) : ManualAnprParkingFlowNavigation, StateProvider3 {

    override val state: ParkingAreaViewState
        get() = router

    /**
     * Starts a run of the flow (the launcher's manual ANPR branch): the router takes the run's selection (its setter
     * resets the once-per-run vehicle step and looks the area up), then the first step is worked out as after any
     * change. Written from its caller, as the tap access and ticket takeover flows' starts.
     */
    override fun startFlow(navigator: TypedNavigator, arguments: ManualAnprParkingFlowInputData) {
        router.selection = arguments
        handleFlowState(navigator)
    }

    override fun popToFlowStart() {
        // Inclusive, so the start route itself is removed as well.
        popBackStackTo(nodes.root, true)
    }

    override fun goBack() {
        popBackStack()
    }

    override fun selectVehicle(vehicleId: String?) {
        vehicleManagementNavigation.openChangeLicensePlate(
            ParkingFlowKey.Parking,
            vehicleId,
        )
    }

    override fun navigateToAccountSelection() {
        accountSelectionFlowNavigation.openAccountSelector(
            input = "ManualAnprParkingFlowNodes",
            canChooseAllAccounts = true,
        )
    }

    override fun handleFlowState(navigator: TypedNavigator) {
        // Routes on the view state's current step summary; each branch opens the sub-flow or
        // screen that step requires.
        when (val state = state.summary) {
            FlowStep.EnsureCarProvided -> {
                ensureVehicleSelectedNavigation.openChangeLicensePlate(ParkingFlowKey.Parking, null)
            }

            FlowStep.EnsurePaymentMethodProvided -> {
                // The confirmation screen is placed under the payment selector so returning from
                // it lands on confirmation.
                navigateTo(nodes.confirmationPage.renderDefault()) { }
                paymentSelectorNavigation.openDeviceSelector(null, PaymentDeviceSelectorFrom.PARKING_CONFIRMATION)
            }

            FlowStep.ConfirmationScreen -> {
                navigateTo(nodes.confirmationPage.renderDefault()) { }
            }

            is FlowStep.EnsureParkingAreaLoaded -> {
                loadParkingAreaNavigation.onAreaLoaded(state.parkingAreaId)
            }

            is FlowStep.Initial -> {
                // Ideally we should not be here; recover by navigating to the parking session.
                navigateToParkingSession(0)
            }

            is FlowStep.ImportantInformationPage -> {
                // Confirmation goes first so the important-information page opens above it and
                // backs out to it.
                navigateTo(nodes.confirmationPage.renderDefault()) { }
                AreaSpecificNavigator.navigate(
                    areaSpecificInfoNavController,
                    navigator,
                    areaSpecificInfoResultKey,
                    state.message,
                )
            }

            FlowStep.FlowNotSupported -> {
                onFlowNotSupported()
            }
        }
    }

    override fun navigateToParkingSession(sessionId: Long) {
        val route = nodes.parkingAreaDetailsPage.createRoute(
            AreaDetailsPageArgs(
                parkingAreaId = sessionId,
            ),
        )
        navigateTo(route) { }
    }

    override fun navigateToDiscountCodes(appliedDiscountCodes: List<String>) {
        // Any exception from dismiss is logged and swallowed, so this call never throws to its
        // caller.
        try {
            discountNavigation.dismiss()
        } catch (e: Exception) {
            Logger2.forest.errorThrowableMessage(e, "Failed to navigate to discount codes")
        }
    }

    // (The camera-park opt-in sheet's two members wait in ManualAnprParkingFlowNavigationImpl.2.kt.)

    override fun navigateToParkingArea(
        parkingAreaId: Long?,
        vehicleId: Long?,
    ) {
        val route = nodes.parkingStartedPopup.createRoute(
            ParkingStartedPopupArgs(
                parkingAreaId = parkingAreaId ?: 0L,
                parkingId = vehicleId ?: 0L,
            ),
        )
        navigateTo(route) { }
    }
}
