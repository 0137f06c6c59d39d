/*
 * Registers the ongoing-parking bottom sheet on a navigation graph. When invoked with a
 * NavGraphBuilder, it takes the route from the flow's hasOngoingParking node and attaches a
 * BottomSheetContent, built from the flow and the callbacks, as that sheet's content.
 */
package unnamed

import androidx.navigation.NavGraphBuilder
import net.quarotro.android.parking.flows.components.hasongoingparking.impl.BottomSheetContent
import net.quarotro.android.parking.flows.components.hasongoingparking.impl.HasOngoingParkingNavigationImpl

class OngoingParkingNavigationBuilder(
        val hasOngoingParkingFlow: HasOngoingParkingNavigationImpl,
        val dependencies: EventCallbacks) : Function1<NavGraphBuilder, Unit> {
    override fun invoke(builder: NavGraphBuilder) {
        val navRoute = hasOngoingParkingFlow.nodes.hasOngoingParking

        val content = BottomSheetContent(
                hasOngoingParkingFlow,
                dependencies,
        )
        builder.bottomSheet(navRoute) { backStackEntry -> with(content) { invoke(backStackEntry) } }
    }

}
