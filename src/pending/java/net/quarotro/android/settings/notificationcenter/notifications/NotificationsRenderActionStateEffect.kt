package net.quarotro.android.settings.notificationcenter.notifications

import net.quarotro.android.settings.notificationcenter.notifications.uimodel.PreRequirement
import net.quarotro.android.settings.notificationcenter.notifications.uimodel.ToggleValueUpdate
import net.quarotro.rally.components.SnackbarController
import unnamed.ActionState
import kotlinx.coroutines.CoroutineScope
import unnamed.DeferredActivityLauncher
import androidx.compose.runtime.MutableState

/**
 * Handles the current action state: shows a message, or asks for the missing
 * requirement (push permission or e-mail) before a toggle can be applied.
 */
internal class NotificationsRenderActionStateEffect(
    val actionState: ActionState,
    val snackbarController: SnackbarController,
    val permissionLauncher: DeferredActivityLauncher<String, Boolean>,
    val emailToggleCallback: MutableState<Function1<Long, Unit>>,
    val toggleValueState: MutableState<ToggleValueUpdate?>,
    val onFinishedCallback: MutableState<Function0<Unit>>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Every state except None ends by invoking onFinishedCallback, so the caller can clear the
     * handled state. None returns early and skips it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (val state = actionState) {
            ActionState.None -> return
            is ActionState.Message -> {
                SnackbarController.persistNotification(snackbarController, state.message)
            }
            is ActionState.RequirementNeeded -> {
                val toggleValue = state.needed
                when (state.requirement) {
                    PreRequirement.PUSH -> {
                        // The permission is named by its string so it can be requested without
                        // referring to the platform constant.
                        permissionLauncher.request("android.permission.POST_NOTIFICATIONS")
                    }
                    PreRequirement.EMAIL -> {
                        emailToggleCallback.value.invoke(toggleValue.id)
                    }
                }
                // The toggle is stored after the request starts so that the permission or e-mail
                // result can later be matched to this toggle. The PUSH request is deferred, so its
                // result is not ready yet when this runs.
                toggleValueState.value = toggleValue
            }
        }
        onFinishedCallback.value.invoke()
    }
}
