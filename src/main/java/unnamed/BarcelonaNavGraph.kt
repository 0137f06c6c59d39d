package unnamed

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.quarotro.android.navigation.NavRouteImpl
import net.quarotro.android.parking.flows.barcelona.navigation.BarcelonaChildChoiceParkingContent
import net.quarotro.android.parking.flows.barcelona.navigation.BarcelonaChildChoiceParkingNavigatorImpl

/**
 * Registers the Barcelona child-choice parking screen as a composable destination on the builder
 * it is given.
 */
class BarcelonaNavGraph(
    val navigation: BarcelonaChildChoiceParkingNavigatorImpl,
    val dependencies: FlowState,
    val callbacks: NavCallbacks,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(graph: NavGraphBuilder) {
        // The page's route is the flow's inner node (the graph's start destination); the graph
        // itself is registered under the navigator's start node.
        val route: NavRouteImpl = navigation.nodes.barcelonaFlowNode
        val content = BarcelonaChildChoiceParkingContent(navigation, dependencies, callbacks)
        graph.composable(route = route.contentDescription) { entry ->
            content(this, entry)
        }
    }
}
