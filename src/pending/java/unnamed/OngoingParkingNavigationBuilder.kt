@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import net.quarotro.android.parking.flows.components.hasongoingparking.impl.HasOngoingParkingContent
import net.quarotro.android.parking.flows.components.hasongoingparking.impl.HasOngoingParkingNavigationImpl

class OngoingParkingNavigationBuilder(
        val hasOngoingParkingFlow: HasOngoingParkingNavigationImpl,
        val dependencies: EventCallbacks) : Function1<RouteGraphBuilder, Unit> {
    override fun invoke(builder: RouteGraphBuilder) {
        // The route is read once, when the graph is built; later state changes do not move the
        // screen.
        val hasOngoingParkingState = (hasOngoingParkingFlow as ParkingFlowHandler).getState()
        val navRoute = hasOngoingParkingState.route

        builder.addScreen(
                navRoute,
                composableLambdaInstance(
                        1504476199,
                        HasOngoingParkingContent(
                                hasOngoingParkingFlow,
                                dependencies,
                        ),
                        true,
                )
        )
    }

}
