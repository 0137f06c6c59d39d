package net.quarotro.android.parking.flows.components.notificationprimer.local.navigation

import androidx.navigation.NavGraphBuilder
import kotlinx.coroutines.CoroutineScope
import net.quarotro.android.parking.flows.components.notificationprimer.local.viewModel.LocalNotificationPrimerViewModel
import unnamed.LocalNotificationPrimerActions
import unnamed.composableRoute

/**
 * Registers the local notification primer's page under the navigator's route; onDismissed runs
 * after the primer has popped itself.
 */
fun NavGraphBuilder.localNotificationsPrimerPage(
    navigation: LocalNotificationPrimerNavigator,
    onDismissed: () -> Unit,
) {
    composableRoute(navigation.nodes.route, LocalNotificationPrimerComposable(navigation, onDismissed))
}

/**
 * The page's effect: closes the primer on each activation event of the view model.
 */
internal fun activationEventsEffect(
    viewModel: LocalNotificationPrimerViewModel,
    actions: LocalNotificationPrimerActions,
): suspend CoroutineScope.() -> Unit = {
    collectActivationEvents(viewModel, actions)
}
