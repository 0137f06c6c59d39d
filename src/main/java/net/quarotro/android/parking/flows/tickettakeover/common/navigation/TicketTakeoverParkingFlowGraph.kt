package net.quarotro.android.parking.flows.tickettakeover.common.navigation

import net.quarotro.android.homemap.ui.ParkingCallbacks
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.addEnsureParkingAreaLoadedWithCallbacks
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult
import net.quarotro.android.vehicle.management.navigation.vehicleManagementNavGraph
import unnamed.accountSelectionGraph
import unnamed.MultiKindLambda
import androidx.navigation.NavGraphBuilder
import unnamed.TicketTakeoverFlowHandle
import unnamed.TypedNavigator
import unnamed.VehicleSelectedHandler

/**
 * Builds the nested navigation graph of the ticket takeover parking flow.
 */
class TicketTakeoverParkingFlowGraph(
    val navigation: TicketTakeoverFlowHandle,
    val homeMapUi: ParkingCallbacks,
    val paymentState: TypedNavigator,
    val onFlowFinished: (Long) -> Unit
) : (NavGraphBuilder) -> Unit {
    /**
     * Registers every destination of the flow into the given builder; the start step loads the
     * parking area first, and the other routes come from the provider's uiState. The same builder
     * gets two vehicle management graphs, one with a selection handler and one whose result the
     * confirmation screen consumes.
     */
    override fun invoke(p1: NavGraphBuilder) {
        val navigationProvider = navigation

        // Ensure parking area is loaded before starting the flow
        p1.addEnsureParkingAreaLoadedWithCallbacks(
            navigationProvider.details,
            MultiKindLambda(navigationProvider, paymentState),
        )

        // Account Selection Nested Graph
        p1.accountSelectionGraph(navigationProvider.accountSelectionNavigation)

        // Vehicle management nested graph
        @Suppress("UNCHECKED_CAST")
        p1.vehicleManagementNavGraph(navigationProvider.vehicleNavigation, VehicleSelectedHandler(navigation, paymentState) as (VehicleManagementResult) -> Unit)

        // Vehicle management nested graph whose result the confirmation screen consumes
        p1.vehicleManagementNavGraph(navigationProvider.navigation)

        // The confirmation page, the dismissible page, the ticket scanned popup and the payment selector wait in
        // TicketTakeoverParkingFlowGraph.2.kt.
    }
}
