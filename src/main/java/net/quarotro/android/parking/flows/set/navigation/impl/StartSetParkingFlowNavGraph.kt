package net.quarotro.android.parking.flows.set.navigation.impl

import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.addEnsureParkingAreaLoadedWithCallbacks
import net.quarotro.android.vehicle.management.navigation.vehicleManagementNavGraph
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import net.quarotro.android.parking.flows.set.spots.spotSelection
import unnamed.ModeSwitchFunction
import unnamed.createSuffixedRouteDefaults
import net.quarotro.android.parking.flows.set.common.StartParkingFlowViewModel
import net.quarotro.android.parking.flows.set.parkingconfirmation.ParkingConfirmationPageLambda
import unnamed.ParkingFlowActions
import unnamed.ParkingFlowComposables
import unnamed.PriceBreakdown
import unnamed.ResultDispatcher
import unnamed.StartParkingFailureScreenLambda
import unnamed.TypedNavigator
import unnamed.VehicleResultHandler
import unnamed.AccountSelectionHost
import unnamed.accountSelectionGraph
import unnamed.hasOngoingParkingGraph
import unnamed.TimeWheelActions
import androidx.compose.runtime.remember
import unnamed.ParkingWheelFlowNavGraph.addParkingWheelFlowGraph
import unnamed.toAccount2
import unnamed.toWheelVehicle

/**
 * Registers every destination of the start-set-parking flow on a nav graph; each screen's
 * callbacks are routed back through flowActions, so navigation decisions stay in one place.
 */
class StartSetParkingFlowNavGraph(
    val flowActions: ParkingFlowActions,
    val navigator: TypedNavigator,
    val onAreaInformation: (Long) -> Unit,
    val onPriceDetails: (PriceBreakdown) -> Unit,
    val onAddMopSelected: () -> Unit,
    val onStartParkingAction: () -> Unit,
    val ensureEventReporter: Function3<Any?, Any?, Any?, Any?>,
    val onParkingComplete: (parkingUserId: Long?, parkingId: Long?, warningTimeAdjusted: Boolean) -> Unit,
) : (NavGraphBuilder) -> Unit {

    /**
     * Invoked with the graph builder as receiver, so all add* calls below register into that same
     * graph.
     */
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        with(navGraphBuilder) {
            addEnsureParkingAreaLoadedWithCallbacks(
                flowActions.loadParkingAreaNavigation,
                ParkingAreaActionsLambda(flowActions, navigator),
            )

            hasOngoingParkingGraph(
                flowActions.hasOngoingNavigation,
                TimeWheelActions(onStartParkingAction, ensureEventReporter, flowActions, navigator),
            )

            // Built once per graph build; the lambda passed below calls it inside composition,
            // where it resolves the view model and remembers the handler.
            val resultLambda = StartSetParkingFlowResultLambda(flowActions)
            // The wheel's vehicle and account are the flow's: the vehicle chosen on its vehicle
            // step and the account chosen for it (null: the wheel's own account choice).
            addParkingWheelFlowGraph(
                navigator,
                flowActions.wheelParkingFlowNavController,
                onAreaInformation,
                { resultLambda() },
                getVehicle = {
                    val viewModel = flowActions.commonViewModel()
                    remember(viewModel) { { viewModel.uiStateFlow.value!!.toWheelVehicle() } }
                },
                getAccount = {
                    val viewModel = flowActions.commonViewModel()
                    remember(viewModel) { { viewModel.accountUserChoice.selectedAccount.value?.toAccount2() } }
                },
            )

            // The confirmation page only wires callbacks; duration selection and back both just
            // pop this page. The page (a Java composable lambda) takes them in this order: the
            // flow's view model, close, the vehicle management result, the spots selection, back,
            // the start (the start-parking step), the duration, the vehicle selection, the account
            // selection, add a payment method, the price details, the area information and the
            // note.
            // The page calls the flow's view model provider as a compiled composable
            // (Composer, changed flags).
            @Suppress("UNCHECKED_CAST")
            val confirmationPage = ParkingConfirmationPageLambda(
                flowActions.commonViewModel as Function2<Composer, Int, StartParkingFlowViewModel>,
                flowActions::dismissEntireFlow,
                (flowActions.vehicleManagementNavigation as AccountSelectionHost)::vehicleResult,
                flowActions::navigateToSpotsSelection,
                flowActions::dismissPage,
                flowActions.startParkingNavigation::onEvent,
                flowActions::dismissPage,
                flowActions::navigateToVehicleSelection,
                flowActions::navigateToAccountSelection,
                onAddMopSelected,
                onPriceDetails,
                onAreaInformation,
                ResultDispatcher(flowActions),
            )
            composable(
                route = flowActions.nodes.confirmationRoute.contentDescription,
                arguments = flowActions.nodes.confirmationRoute.children,
            ) { entry ->
                confirmationPage.invoke(this, entry, currentComposer, 0)
            }
            accountSelectionGraph(flowActions.accountSelectionFlowNavigation)

            // The spots destination is a nested graph whose start route is the spots node path
            // with "spots" appended, so the two routes differ.
            val spotsRoute = flowActions.nodes.parkingSpotSelectionRoute
            val spotsStartRoute = spotsRoute.createSuffixedRouteDefaults("spots")
            navigation(
                startDestination = spotsStartRoute.contentDescription,
                route = spotsRoute.contentDescription,
            ) {
                spotSelection(
                    spotsStartRoute,
                    ModeSwitchFunction(flowActions, 1),
                    flowActions::dismissPage,
                )
            }
            // Both the list's and the add/edit page's result go back through the flow's vehicle
            // decision, as the start/stop flow's two handlers do.
            vehicleManagementNavGraph(
                flowActions.ensureVehicleSelectedNavigation,
                VehicleResultHandler(flowActions, navigator),
                VehicleResultHandler(flowActions, navigator),
            )

            // The start-parking navigation both launches the start flow from confirmation and
            // supplies the state the failure screens read.
            val stateProducer = flowActions.startParkingNavigation
            val startParkingComplete = StartParkingFailureScreenLambda(flowActions, onParkingComplete)
            with(ParkingFlowComposables) {
                startParkingGraph(
                    onChangeMop = flowActions::navigateToAccountSelection,
                    closeEntireFlow = flowActions::dismissEntireFlow,
                    getOnParkingComplete = { startParkingComplete() },
                    navigation = stateProducer,
                )
            }
        }
    }
}
