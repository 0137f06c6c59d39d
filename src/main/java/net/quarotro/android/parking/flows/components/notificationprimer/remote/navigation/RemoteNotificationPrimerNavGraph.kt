package net.quarotro.android.parking.flows.components.notificationprimer.remote.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import net.quarotro.android.parking.flows.components.notificationprimer.remote.RemoteNotificationPrimer
import unnamed.SavedStateKeys
import unnamed.requireBoolean

/**
 * Registers the remote notification primer under the navigator's route pair: the start route
 * (with the parking user id and end-time arguments navigateToNotificationPrimer renders) leads to
 * the primer page, whose close is [onClose] (by default popping the whole pair: the navigator's reset).
 */
fun NavGraphBuilder.remoteNotificationPrimerPage(
    navigation: RemoteNotificationPrimerNavigator,
    onClose: () -> Unit = navigation::reset,
) {
    val nodes = navigation.state
    navigation(
        startDestination = nodes.primer.contentDescription,
        route = nodes.start.contentDescription,
        arguments = nodes.start.children,
    ) {
        composable(nodes.primer.contentDescription, nodes.primer.children) { entry ->
            // The start route's arguments reach its start page, so its view model reads the parking user.
            RemoteNotificationPrimer(
                onClose = onClose,
                hasEndTime = SavedStateKeys.isEndTimeSetKey.requireBoolean(entry),
            )
        }
    }
}
