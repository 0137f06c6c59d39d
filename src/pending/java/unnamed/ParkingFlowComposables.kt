package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.components.startparking.navigation.impl.StartParkingNavGraphBuilder
import net.quarotro.android.parking.flows.components.startparking.navigation.impl.StartParkingNavigationImpl
import androidx.navigation.NavGraphBuilder

internal object ParkingFlowComposables {
    /**
     * This is one shared empty array, so callers can reuse it instead of allocating a new one.
     */
    val emptyStackTrace: Array<StackTraceElement> = emptyArray()

    fun NavGraphBuilder.startParkingGraph(
        onChangeMop: () -> Unit,
        closeEntireFlow: () -> Unit,
        getOnParkingComplete: @Composable () -> ((requestedParkingConfirmedFragment: Int?, requestedSwitchToTab: Int?) -> Unit)?,
        navigation: StartParkingNavigation
    ) {
        // Only instances from rememberStartParkingNavigation are accepted. Any other
        // StartParkingNavigation fails here with IllegalStateException.
        val internalNavigation = (navigation as? StartParkingNavigationImpl) ?: error("use rememberStartParkingNavigation to create StartParkingNavigation instance")

        // The graph opens on startParkingPopup under startRoute. The original navigation is passed
        // on to the nested graphs, not the cast copy.
        addGraph(
            navigationRoute = internalNavigation.nodes.startRoute,
            startDestination = internalNavigation.nodes.startParkingPopup,
            nestedGraphs = StartParkingNavGraphBuilder(
                navigation = navigation,
                closeEntireFlow = closeEntireFlow,
                onChangeMop = onChangeMop,
                getOnParkingComplete = getOnParkingComplete
            )
        )
    }
}
