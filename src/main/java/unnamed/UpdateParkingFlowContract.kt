package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.set.update.viewmodel.UpdateParkingFlowViewModel

/**
 * What the set update flow's graph reads from its navigation (the graph casts the
 * [UpdateSetParkingFlowContract] it is given to this).
 */
interface UpdateParkingFlowContract {
    val nodes: UpdateSetParkingFlowNavRoutePair
    val navigator: EventListener2
    val footer: UpdateNavigationListener

    fun dismissEntireFlow()

    /**
     * Resolving the view model needs a composition, so it can only be called during composition.
     */
    val content: @Composable () -> UpdateParkingFlowViewModel
}
