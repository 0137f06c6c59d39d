package unnamed

import net.quarotro.android.settings.notificationcenter.notifications.uimodel.PreRequirement
import net.quarotro.android.settings.notificationcenter.notifications.uimodel.ToggleValueUpdate

/**
 * The outcome of a notification settings change, as the screen handles it once: nothing, a saved
 * change, an error message, or a requirement to meet before the change can be sent.
 */
sealed interface NotificationActionEvent {
    data object None : NotificationActionEvent

    data object Success : NotificationActionEvent

    data class Error(val message: String) : NotificationActionEvent

    data class PreRequirementNeeded(
        val requirement: PreRequirement,
        val update: ToggleValueUpdate,
    ) : NotificationActionEvent
}
