package unnamed

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.quarotro.android.navigation.NavRouteImpl
import net.quarotro.android.parking.flows.parkbyorder.duration.navigation.handleNavigationCommands
import net.quarotro.android.parking.flows.parkbyorder.navigation.impl.AggregatedConfirmationCallbacks

/**
 * The park-by-order flow's durations page (the flow graph's start destination): declared nowhere in the tree, written
 * from its compiled body (ParkByOrderDurationComposable) and its one caller (ParkByOrderNavBuilder). The page collects
 * the durations handler's state: a pending navigation command is handled once through the flow's shared callbacks (the
 * chooser the fetched durations call for), and the load state is drawn under the smart loading; its no-data state
 * dismisses the whole flow.
 */
fun NavGraphBuilder.durationsChooser(
    route: NavRouteImpl,
    callbacks: AggregatedConfirmationCallbacks,
    getDurationsHandler: @Composable () -> StateProvider6,
) {
    composable(route = route.contentDescription, arguments = route.children) {
        val state = getDurationsHandler().state.collectAsStateWithLifecycle().value!!
        state.navigationCommand?.handleNavigationCommands(callbacks)
        CountdownContent(state.loadOptionsState, ClockUtils.rememberClock(), callbacks.onNoDataDismissFlow)
    }
}

/**
 * The durations page's handler (ParkByOrderNavBuilder's getDurationsHandler; declared nowhere, the tree's compiled
 * lambda class took the flow's navigation): the flow's common view model's durations handler, the one
 * Provider<StateProvider6> it holds, built once in the view model's scope.
 */
fun DurationsHandlerProvider(navigation: ParkByOrderNavigator): @Composable () -> StateProvider6 =
    { navigation.commonViewModel().dayTimeHandlerProvider.get() }
