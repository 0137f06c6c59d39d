/*
 * Wires one route into an action handler, together with the message center opener, and into a
 * timeout flow that uses the given timeout.
 */
package unnamed

import net.quarotro.android.parking.flows.parkbyorder.navigation.impl.ParkByOrderNavGraph

class ParkByOrderNavigation(
    composable: ParkByOrderNavGraph,
    openMessageCenterUseCase: Function1<ArgsBinder, Unit>,
    route: ParkByOrderRoute,
    timeoutRouteSafely: Long
) {

    val routeHandler = ActionHandler(openMessageCenterUseCase, route)
    val timeoutFlow = TimeoutFlow(route, timeoutRouteSafely)
}
