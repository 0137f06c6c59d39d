/*
 * Registers the start/stop parking flow's destinations on a NavGraphBuilder when invoked as a
 * function. Constructor parameters carry the outward callbacks, while the remaining state and
 * actions come from the navigation object viewed as StartStopFlowContract. The destinations are
 * added in a fixed order: parking-area loading, ongoing-parking check, modal wheel screen,
 * confirmation, account selection, vehicle management and start parking.
 */
package net.quarotro.android.parking.flows.startstop.navigation

import androidx.compose.runtime.remember
import net.quarotro.android.parking.flows.componenet.wheelscreen.modal.modalWheelScreen
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.addEnsureParkingAreaLoadedWithCallbacks
import net.quarotro.android.parking.flows.startstop.confirmation.navigation.StartStopCommonParkingConfirmation
import net.quarotro.android.vehicle.management.navigation.vehicleManagementNavGraph
import unnamed.AccountSelectionHost
import unnamed.accountSelectionGraph
import unnamed.hasOngoingParkingGraph
import unnamed.ParkingFlowRoute
import unnamed.LoadParkingAreaRoute
import unnamed.ModalInputProviderRoute
import androidx.navigation.NavGraphBuilder
import unnamed.ParkingFlowKey
import unnamed.ParkingResultListener
import unnamed.PriceBreakdown
import unnamed.StartStopFlowContract
import unnamed.StartStopParkingFlowNavigation
import unnamed.TypedNavigator
import unnamed.VehicleManagementResultHandler3
import unnamed.VehicleManagementResultRoute
import unnamed.StartParkingModalContent
import unnamed.ParkingFlowComposables

/**
 * The constructor lambdas are only stored and forwarded to destinations or route objects; none of
 * them is called while invoke runs.
 */
class StartStopParkingFlowNavBuilder(
    private val navigation: StartStopParkingFlowNavigation,
    private val onAreaInformation: (parkingAreaId: Long) -> Unit,
    private val onAddMopSelected: () -> Unit,
    private val onPriceDetails: (PriceBreakdown) -> Unit,
    private val onMandatoryParkingNoteClick: ParkingResultListener,
    private val parkingAreaLoader: TypedNavigator,
    private val onFinished: () -> Unit,
    private val onVehicleManagementResult: (ongoingParkingId: Long) -> Unit,
    private val modalContent: (startTimeMs: Long?, endTimeMs: Long?, credibleOnly: Boolean) -> Unit
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraph: NavGraphBuilder) {
        // navigation must also implement StartStopFlowContract, or this cast throws
        // ClassCastException before any destination is registered.
        val actions = (navigation as StartStopFlowContract)

        // Registers the destination that makes sure the parking area is loaded, with the flow's
        // load-area navigation and the parking area loader.
        navGraph.addEnsureParkingAreaLoadedWithCallbacks(
            actions.paymentMethodState,
            LoadParkingAreaRoute(navigation, parkingAreaLoader)
        )

        // The has-ongoing-parking sheet: one active parking opens its details through
        // onVehicleManagementResult, starting a new one goes on with the flow.
        navGraph.hasOngoingParkingGraph(
            actions.hasOngoingParkingComponent,
            ParkingFlowRoute(onFinished, onVehicleManagementResult, navigation, parkingAreaLoader)
        )

        // fails unless the navigation was created by rememberModalWheelScreenNavigation
        navGraph.modalWheelScreen(
            navigation = actions.headerState,
            onAreaInformation = onAreaInformation,
            getModalInputProvider = ModalInputProviderRoute(navigation, 0)
        )

        // Close always ends the whole flow. The vehicle-management result is read from
        // parkingSessionState cast to AccountSelectionHost, which throws if that state does not
        // implement it. In getOnTimeSelection, remember keyed on the view model keeps one lambda
        // across recompositions and builds a new one only when a different view model instance
        // comes back.
        navGraph.StartStopCommonParkingConfirmation(
            route = actions.uiState.confirmationRoute,
            onClose = { navigation.closeFlow() },
            onAreaInformation = onAreaInformation,
            // onFlowFinished opens the account selector.
            onAccountSelected = actions::onFlowFinished,
            onVehicleSelected = { vehicleId ->
                actions.parkingSessionState.openChangeLicensePlate(ParkingFlowKey.Parking, vehicleId)
            },
            onAddMopSelected = onAddMopSelected,
            onStartParking = actions.selectedVehicle::onEvent,
            onPriceDetails = onPriceDetails,
            onMandatoryParkingNoteClick = onMandatoryParkingNoteClick,
            // Time selection opens the flow's modal wheel screen.
            getOnTimeSelection = {
                val viewModel = actions.contentComposable()
                remember(viewModel) { { viewModel.openWheelScreen(actions) {} } }
            },
            getCommonViewModel = actions.contentComposable,
            getVehicleManagementResult = (actions.parkingSessionState as AccountSelectionHost)::vehicleResult
        )

        // Account selection is driven only by the accountSelectionFlow from the contract.
        navGraph.accountSelectionGraph(actions.accountSelectionFlow)

        // The result handler and the route both get the same navigation and parkingAreaLoader as
        // the loading destinations above.
        navGraph.vehicleManagementNavGraph(
            actions.vehicleState,
            VehicleManagementResultHandler3(navigation, parkingAreaLoader),
            VehicleManagementResultRoute(navigation, parkingAreaLoader)
        )

        // Built once per invoke, outside the lambda below, so each getOnParkingComplete call
        // reuses this instance.
        val startParkingModalContent = StartParkingModalContent(navigation, modalContent)
        // The with block puts ParkingFlowComposables in scope as receiver, and startParkingGraph
        // is called through it.
        with(ParkingFlowComposables) {
            // onChangeMop reuses onFlowFinished, the action the confirmation screen uses for
            // account selection, and closeEntireFlow ends the flow just as onClose does there.
            navGraph.startParkingGraph(
                onChangeMop = actions::onFlowFinished,
                closeEntireFlow = { navigation.closeFlow() },
                getOnParkingComplete = { startParkingModalContent() },
                navigation = actions.selectedVehicle,
            )
        }
    }
}
