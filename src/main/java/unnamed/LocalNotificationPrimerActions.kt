/*
 * Routes four dialog callbacks to the notification primer. Confirm activates notifications, cancel
 * and retry emit true or false on doubleDeniedRequests, and close leaves the screen and then
 * reports dismissal.
 */
package unnamed

import net.quarotro.android.parking.flows.components.notificationprimer.local.navigation.LocalNotificationPrimerNavigator
import net.quarotro.android.parking.flows.components.notificationprimer.local.viewModel.LocalNotificationPrimerViewModel

class LocalNotificationPrimerActions(
    val navigator: LocalNotificationPrimerNavigator,
    val onDismissed: () -> Unit,
    val viewModel: LocalNotificationPrimerViewModel,
) : DialogCallbacks {
    override fun onConfirm() {
        viewModel.activateNotifications()
    }

    override fun onCancel() {
        viewModel.doubleDeniedRequests.tryEmit(true)
    }

    override fun onRetry() {
        viewModel.doubleDeniedRequests.tryEmit(false)
    }

    override fun onClose() {
        // The back stack is popped before onDismissed runs, so the callback sees the navigator
        // already moved back.
        navigator.popBackToNode()
        onDismissed()
    }
}
