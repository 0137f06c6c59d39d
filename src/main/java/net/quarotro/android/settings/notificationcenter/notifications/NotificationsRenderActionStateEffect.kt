/*
 * Acts on one NotificationActionEvent when invoked. An error shows a snackbar message. A missing
 * push permission or e-mail starts the matching request, and the pending toggle change is saved to
 * shared state for the follow-up step. Apart from None, every case ends by calling the finished
 * callback.
 */
package net.quarotro.android.settings.notificationcenter.notifications

import androidx.activity.compose.ManagedActivityResultLauncher
import net.quarotro.android.settings.notificationcenter.notifications.uimodel.PreRequirement
import net.quarotro.android.settings.notificationcenter.notifications.uimodel.ToggleValueUpdate
import net.quarotro.rally.components.SnackbarController
import unnamed.NotificationActionEvent
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Handles the current action state: shows a message, or asks for the missing
 * requirement (push permission or e-mail) before a toggle can be applied.
 */
internal class NotificationsRenderActionStateEffect(
    val actionState: NotificationActionEvent,
    val snackbarController: SnackbarController,
    val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    val emailToggleCallback: State<Function1<Long, Unit>>,
    val toggleValueState: MutableState<ToggleValueUpdate?>,
    val onFinishedCallback: State<Function0<Unit>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val state = actionState) {
            // None returns early, so the finished callback is not called for it.
            NotificationActionEvent.None -> return
            // Success has no work of its own but still reaches the finished callback.
            NotificationActionEvent.Success -> {}
            is NotificationActionEvent.Error -> {
                snackbarController.showSnackbar(state.message)
            }
            is NotificationActionEvent.PreRequirementNeeded -> {
                val toggleValue = state.update
                when (state.requirement) {
                    PreRequirement.PUSH -> {
                        permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                    }
                    PreRequirement.EMAIL -> {
                        emailToggleCallback.value.invoke(toggleValue.parkingUserId)
                    }
                }
                // The toggle is stored after either request so that a later step, such as
                // NotificationsRenderActionEmailEffect, can read back which toggle was waiting.
                toggleValueState.value = toggleValue
            }
        }
        onFinishedCallback.value.invoke()
    }
}
