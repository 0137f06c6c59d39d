package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import net.quarotro.android.navigation.NavRouteImpl
import net.quarotro.android.parking.flows.components.stopconfirmation.confirmation.ConfirmationScreenContent

/**
 * Registers the stop-confirmation destination through the supplied builder, passing along the
 * route, the deep links and the screen content.
 */
fun RouteGraphBuilder.addStopConfirmation(
    route: NavRouteImpl<StopConfirmationNavigation.Route>,
    callbacks: StopConfirmationCallbacks,
    testTag: String,
    isConfirmationRouteEnabled: Boolean,
    deepLinks: List<NavDeepLink>,
    destinationBuilder: RouteGraphBuilder.(NavRouteImpl<StopConfirmationNavigation.Route>, List<NavDeepLink>, ComposableLambda) -> Unit,
) {
    destinationBuilder(
        route,
        deepLinks,
        composableLambdaInstance(
            -1380247016,
            true,
            ConfirmationScreenContent(callbacks, isConfirmationRouteEnabled, testTag)
        )
    )
}
