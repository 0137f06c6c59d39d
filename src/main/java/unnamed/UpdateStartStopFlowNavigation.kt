package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.startstop.update.viewmodel.UpdateStartStopParkingFlowViewModel

/**
 * What the start/stop update flow's graph reads from its navigation (the graph casts the
 * [UpdateStartStopFlowScope] it is given to this).
 */
interface UpdateStartStopFlowNavigation {
    val nodes: UpdateStartStopNavRoutes
    val updateNavigationListener: UpdateNavigationListener
    val navigator: EventListener2
    val viewModelFactory: @Composable () -> UpdateStartStopParkingFlowViewModel

    fun dismissEntireFlow()
}
