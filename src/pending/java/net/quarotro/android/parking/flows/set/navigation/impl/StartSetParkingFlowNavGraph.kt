package net.quarotro.android.parking.flows.set.navigation.impl

import androidx.compose.runtime.internal.composableLambdaInstance
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.addEnsureParkingAreaLoadedWithCallbacks
import net.quarotro.android.parking.flows.set.parkingconfirmation.ParkingConfirmationPageLambda
import net.quarotro.android.parkingarea.models.ParkingArea
import net.quarotro.android.vehicle.management.navigation.addVehicleManagementNavGraph
import unnamed.DispatchLambda
import unnamed.HasOngoingParkingLambda
import androidx.navigation.NavGraphBuilder
import unnamed.ParkingAreaActionsLambda
import unnamed.ParkingFlowActions
import unnamed.ParkingSpotsPageLambda
import unnamed.ResultDispatcher
import unnamed.SpotsViewModelLambda
import unnamed.StartParkingFailureScreenLambda
import unnamed.TypedNavigator
import unnamed.VehicleFlowHandler
import unnamed.VehicleResultHandler
import unnamed.WheelFlowLambda
import unnamed.accountSelectionGraph
import unnamed.addParkByOrderDialog
import unnamed.addParkingWheelFlowGraph
import unnamed.addStartParkingFailureGraph
import unnamed.navRouteOf
import unnamed.parkingFlowComposable
import unnamed.parkingFlowNavigation

/**
 * Registers every destination of the start-set-parking flow on a nav graph; each screen's
 * callbacks are routed back through flowActions, so navigation decisions stay in one place.
 */
class StartSetParkingFlowNavGraph(
    val flowActions: ParkingFlowActions,
    val navigator: TypedNavigator,
    val onAreaInformation: (ParkingArea) -> Unit,
    val onPriceDetails: (ParkingArea) -> Unit,
    val onAddMopSelected: () -> Unit,
    val onStartParkingAction: () -> Unit,
    val ensureEventReporter: Function3<Any?, Any?, Any?, Unit>,
    val onOpenEvPicker: (navigator: TypedNavigator, parkingArea: ParkingArea, selectedEvEquipmentId: String?) -> Unit,
) : NavGraphBuilder.() -> Unit {

    /**
     * Invoked with the graph builder as receiver, so all add* calls below register into that same
     * graph.
     */
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        with(navGraphBuilder) {
            addEnsureParkingAreaLoadedWithCallbacks(
                flowActions.loadParkingAreaNavigation,
                ParkingAreaActionsLambda(0, flowActions, navigator),
            )

            addParkByOrderDialog(
                flowActions.hasOngoingNavigation,
                HasOngoingParkingLambda(onStartParkingAction, ensureEventReporter, flowActions, navigator),
            )

            // Built once per graph build; the lambda passed below calls it inside composition,
            // where it resolves the view model and remembers the handler.
            val resultLambda = StartSetParkingFlowResultLambda(flowActions)
            addParkingWheelFlowGraph(
                navigator,
                flowActions.wheelParkingFlowNavController,
                onAreaInformation,
                { resultLambda() },
                WheelFlowLambda(flowActions, 1),
                DispatchLambda(flowActions),
            )

            // The confirmation page only wires callbacks; duration selection and back both just
            // pop this page.
            parkingFlowComposable(
                flowActions.nodes.confirmation,
                content = composableLambdaInstance(
                    752244609,
                    true,
                    ParkingConfirmationPageLambda(
                        getCommonViewModel = flowActions.commonViewModel,
                        onClose = flowActions::dismissEntireFlow,
                        getVehicleManagementResult = flowActions.vehicleManagementNavigation::consumeResult,
                        onParkingSpotSelection = flowActions::navigateToSpotsSelection,
                        onBack = flowActions::dismissPage,
                        onStartParking = flowActions.startParkingNavigation::startFlow,
                        onDurationSelected = flowActions::dismissPage,
                        onVehicleSelected = flowActions::navigateToVehicleSelection,
                        onAccountSelected = flowActions::navigateToAccountSelection,
                        onAddMopSelected = onAddMopSelected,
                        onPriceDetails = onPriceDetails,
                        onAreaInformation = onAreaInformation,
                        onParkingNoteClick = ResultDispatcher(flowActions),
                    ),
                ),
            )
            accountSelectionGraph(flowActions.accountSelectionFlowNavigation)

            // The spots destination is a nested graph whose start route is the spots node path
            // with "spots" appended, so the two routes differ.
            val spotsRoute = flowActions.nodes.spots
            val spotsStartRoute = navRouteOf(spotsRoute.path + "spots")
            parkingFlowNavigation(
                spotsRoute,
                spotsStartRoute,
                builder = ParkingSpotsPageLambda(
                    spotsStartRoute,
                    SpotsViewModelLambda(flowActions, 1),
                    flowActions::dismissPage,
                ),
            )
            addVehicleManagementNavGraph(
                flowActions.ensureVehicleSelectedNavigation,
                VehicleResultHandler(flowActions, navigator),
                VehicleFlowHandler(flowActions, navigator),
            )

            // The start-parking navigation both launches the start flow from confirmation and
            // supplies the state the failure screens read.
            val stateProducer = flowActions.startParkingNavigation
            addStartParkingFailureGraph(
                flowActions::navigateToAccountSelection,
                flowActions::dismissEntireFlow,
                StartParkingFailureScreenLambda(2, flowActions, onOpenEvPicker),
                stateProducer,
            )
        }
    }
}
