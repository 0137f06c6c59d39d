package net.quarotro.android.parking.flows.startstop.navigation

import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.addEnsureParkingAreaLoadedWithCallbacks
import net.quarotro.android.vehicle.management.navigation.vehicleManagementNavGraph
import unnamed.LoadParkingAreaRoute
import androidx.navigation.NavGraphBuilder
import unnamed.ParkingResultListener
import unnamed.PriceBreakdown
import unnamed.StartStopFlowContract
import unnamed.StartStopParkingFlowNavigation
import unnamed.TypedNavigator
import unnamed.VehicleManagementResultHandler3
import unnamed.VehicleManagementResultRoute

/**
 * Builds every destination of the start/stop parking flow into a nav graph, so an instance can be
 * passed wherever a NavGraphBuilder lambda is expected.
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
        // The has-ongoing sheet, modal wheel, confirmation, account selection and start-parking
        // destinations wait in StartStopParkingFlowNavBuilder.2.kt.
        // The cast throws ClassCastException if the navigation does not also implement
        // StartStopFlowContract, so the graph cannot be built with any other navigation.
        val actions = (navigation as StartStopFlowContract)

        // Registers the destination that makes sure the parking area is loaded, with the flow's
        // load-area navigation and the parking area loader.
        navGraph.addEnsureParkingAreaLoadedWithCallbacks(
            actions.paymentMethodState,
            LoadParkingAreaRoute(navigation, parkingAreaLoader)
        )

        // Vehicle management results and its finish both go back through the navigation and the
        // parking area loader.
        navGraph.vehicleManagementNavGraph(
            actions.vehicleState,
            VehicleManagementResultHandler3(navigation, parkingAreaLoader),
            VehicleManagementResultRoute(navigation, parkingAreaLoader)
        )

    }
}
