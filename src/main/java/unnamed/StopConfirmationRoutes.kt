/*
 * Registers the stop-confirmation destination on a NavGraphBuilder through a caller-supplied
 * destination builder, which receives the route, the deep links and a composable that renders
 * ConfirmationScreenContent for each back-stack entry.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.parking.flows.components.stopconfirmation.confirmation.ConfirmationScreenContent

fun NavGraphBuilder.addStopConfirmation(
    route: NavRoute,
    callbacks: StopConfirmationActions,
    testTag: String,
    isConfirmationRouteEnabled: Boolean,
    deepLinks: List<NavDeepLink>,
    destinationBuilder: NavGraphBuilder.(NavRoute, List<NavDeepLink>, @Composable (NavBackStackEntry) -> Unit) -> Unit,
) {
    // The builder decides how the destination is added; only the callbacks, enabled flag and test
    // tag reach the content.
    destinationBuilder(
        route,
        deepLinks,
    ) { entry ->
        ConfirmationScreenContent(entry, callbacks, isConfirmationRouteEnabled, testTag)
    }
}
