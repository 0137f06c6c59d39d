package unnamed

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.quarotro.android.parking.flows.multitype.navigation.MultiTypeParkingContent
import net.quarotro.android.parking.flows.multitype.navigation.MultiTypeParkingNavigator
import net.quarotro.android.parking.flows.router.ParkingFlowType2

/**
 * The multi-type flow's graph (declared nowhere; written from ParkingNavGraph, its caller): its one
 * page, the type selector, whose content starts the picked type's flow through
 * handleFlowTypeSelection.
 */
class MultiTypeParkingNavGraphBuilder(
    private val handleFlowTypeSelection: (ParkingFlowType2, String?) -> Unit,
    private val navigator: MultiTypeParkingNavigator,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        val content = MultiTypeParkingContent(handleFlowTypeSelection, navigator)
        navGraphBuilder.composable(
            route = navigator.content.multiTypeParkingFlow.contentDescription,
        ) { entry ->
            content(this, entry)
        }
    }
}
