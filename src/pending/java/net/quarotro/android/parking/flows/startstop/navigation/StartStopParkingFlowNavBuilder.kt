package net.quarotro.android.parking.flows.startstop.navigation

import net.quarotro.android.parking.flows.componenet.wheelscreen.modal.modalWheelScreen
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.addEnsureParkingAreaLoadedWithCallbacks
import net.quarotro.android.parking.flows.startstop.confirmation.navigation.StartStopCommonParkingConfirmation
import net.quarotro.android.parkingarea.models.ParkingArea
import net.quarotro.android.vehicle.management.navigation.addVehicleManagementNavGraph
import unnamed.LoadParkingAreaRoute
import unnamed.ModalInputProviderRoute
import androidx.navigation.NavGraphBuilder
import unnamed.ParkByOrderDialogNavGraph
import unnamed.ParkingFlowRoute
import unnamed.ParkingResultListener
import unnamed.StartParkingModalContent
import unnamed.StartParkingScreen
import unnamed.StartStopFlowContract
import unnamed.StartStopParkingFlowNavigation
import unnamed.TimeSelectionRequest
import unnamed.TypedNavigator
import unnamed.VehicleManagementFinishedHandler
import unnamed.VehicleManagementResultHandler3
import unnamed.VehicleManagementResultRoute
import unnamed.WheelScreenPage
import unnamed.accountSelectionDestination

/**
 * Builds every destination of the start/stop parking flow into a nav graph, so an instance can be
 * passed wherever a NavGraphBuilder lambda is expected.
 */
class StartStopParkingFlowNavBuilder(
    private val navigation: StartStopParkingFlowNavigation,
    private val onAreaInformation: (parkingAreaId: ParkingArea) -> Unit,
    private val onAddMopSelected: () -> Unit,
    private val onPriceDetails: (ParkingArea.NJCParkingArea) -> Unit,
    private val onMandatoryParkingNoteClick: ParkingResultListener,
    private val parkingAreaLoader: TypedNavigator,
    private val onFinished: () -> Unit,
    private val onVehicleManagementResult: (VehicleManagementResultRoute) -> Unit,
    private val modalContent: (screen: WheelScreenPage, onExit: () -> Unit, onAction: () -> Unit) -> Unit
) : (NavGraphBuilder) -> Unit {

    override fun invoke(navGraph: NavGraphBuilder) {
        // The cast throws ClassCastException if the navigation does not also implement
        // StartStopFlowContract, so the graph cannot be built with any other navigation.
        val actions = (navigation as StartStopFlowContract)

        // Registers the destination that makes sure the parking area is loaded, sharing the header
        // state and the parking area loader with the rest of the flow.
        navGraph.addEnsureParkingAreaLoadedWithCallbacks(
            actions.headerState,
            LoadParkingAreaRoute(navigation, parkingAreaLoader)
        )

        // This call is not made on navGraph, so whatever it builds is not added through the
        // builder passed in here.
        unnamed.ParkByOrderDialogNavGraph(
            actions.hasOngoingParkingComponent,
            ParkingFlowRoute(onFinished, onVehicleManagementResult, navigation, parkingAreaLoader)
        )

        // fails unless the navigation was created by rememberModalWheelScreenNavigation
        navGraph.modalWheelScreen(
            navigation = actions.modalWheelScreenNavigation,
            onAreaInformation = onAreaInformation,
            getModalInputProvider = ModalInputProviderRoute(navigation, 0)
        )

        // Closing the confirmation closes the whole flow rather than stepping back.
        navGraph.StartStopCommonParkingConfirmation(
            route = actions.uiState.route,
            onClose = { navigation.closeFlow() },
            onAreaInformation = onAreaInformation,
            onAccountSelected = actions::navigateToAccountSelection,
            onVehicleSelected = actions::navigateToVehicleSelection,
            onAddMopSelected = onAddMopSelected,
            onStartParking = actions.selectedVehicle::startFlow,
            onPriceDetails = onPriceDetails,
            onMandatoryParkingNoteClick = onMandatoryParkingNoteClick,
            getOnTimeSelection = TimeSelectionRequest(navigation, 1),
            getCommonViewModel = actions.contentComposable,
            getVehicleManagementResult = actions.parkingSessionState::consumeResult
        )

        // Account selection is both reached from the confirmation and the start screen, so its
        // destination has to be registered here.
        navGraph.accountSelectionDestination(actions.accountSelectionFlow)

        // Vehicle management results and its finish both go back through the navigation and the
        // parking area loader.
        navGraph.addVehicleManagementNavGraph(
            actions.vehicleState,
            VehicleManagementResultHandler3(navigation, parkingAreaLoader),
            VehicleManagementFinishedHandler(navigation, parkingAreaLoader)
        )

        // As with the confirmation, closing the start screen ends the whole flow.
        navGraph.StartParkingScreen(
            actions::navigateToAccountSelection,
            { navigation.closeFlow() },
            StartParkingModalContent(0, navigation, modalContent),
            actions.selectedVehicle
        )
    }
}
