/*
 * Registers the close route with its destination's arguments, wiring in the close callback and an
 * optional parking flow action.
 */
package unnamed

import androidx.navigation.NavGraphBuilder

fun NavGraphBuilder.addCloseableRoute(
    route: ParkingAreaDetailsRoute.Close,
    onClose: () -> Unit,
    navigateTo: OpenParkingFlowAction?,
) = addRoute(
    route = route,
    arguments = CloseDestination.arguments,
    content = Close(
        onClose = onClose,
        action = navigateTo,
    ),
)
