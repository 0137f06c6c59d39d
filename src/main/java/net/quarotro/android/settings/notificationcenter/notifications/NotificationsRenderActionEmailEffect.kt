/*
 * Passes the result of the add-email flow to a toggle-update callback, together with the toggle
 * change stored earlier in shared state.
 */
package net.quarotro.android.settings.notificationcenter.notifications

import net.quarotro.android.addeditemail.navigation.AddEditEmailResult
import net.quarotro.android.settings.notificationcenter.notifications.uimodel.ToggleValueUpdate
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Reports the outcome of the add-email flow for the toggle that was waiting on it.
 */
internal class NotificationsRenderActionEmailEffect(
    val addEditEmailResult: AddEditEmailResult?,
    val toggleValueState: MutableState<ToggleValueUpdate?>,
    val toggleUpdateCallback: State<Function2<Boolean, ToggleValueUpdate, Unit>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = addEditEmailResult
        if (result != null) {
            // Only SuccessfullyAdded counts as added; any other non-null result reports false.
            val added = result == AddEditEmailResult.SuccessfullyAdded
            val toggled = toggleValueState.value
            // Nothing is reported without a stored toggle. The callback is read from its State at
            // this moment, so the latest one set is used.
            if (toggled != null) toggleUpdateCallback.value.invoke(added, toggled)
        }
    }
}
