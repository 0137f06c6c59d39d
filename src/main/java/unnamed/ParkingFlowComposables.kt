/*
 * Adds the start-parking flow to a navigation graph as a nested graph. Its route and start
 * destination are read from the navigation object's nodes.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.components.startparking.navigation.impl.StartParkingNavGraphBuilder
import net.quarotro.android.parking.flows.components.startparking.navigation.impl.StartParkingNavigationImpl
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.navigation

internal object ParkingFlowComposables {
    val emptyStackTrace: Array<StackTraceElement> = emptyArray()

    fun NavGraphBuilder.startParkingGraph(
        onChangeMop: () -> Unit,
        closeEntireFlow: () -> Unit,
        getOnParkingComplete: @Composable () -> ((parkingUserId: Long?, parkingId: Long?, warningTimeAdjusted: Boolean) -> Unit),
        navigation: EventListener4
    ) {
        // Only a StartParkingNavigationImpl is accepted. Any other EventListener4 makes error()
        // throw IllegalStateException before anything is added to the graph.
        val internalNavigation = (navigation as? StartParkingNavigationImpl) ?: error("use rememberStartParkingNavigation to create StartParkingNavigation instance")

        // The nested graph's route is the start route's contentDescription, and it opens on the
        // popup node's contentDescription. The builder receives the original navigation object
        // plus the three callbacks.
        navigation(
            route = internalNavigation.nodes.startRoute.contentDescription,
            startDestination = internalNavigation.nodes.startParkingPopup.contentDescription,
            builder = StartParkingNavGraphBuilder(
                navigation = navigation,
                closeEntireFlow = closeEntireFlow,
                onChangeMop = onChangeMop,
                getOnParkingComplete = getOnParkingComplete
            )
        )
    }
}
