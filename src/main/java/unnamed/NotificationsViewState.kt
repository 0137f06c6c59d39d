/*
 * Immutable screen state for notification settings: the selected account, every loaded setting,
 * the loading result and the last user-action event, with defaults that describe a finished load
 * and no pending event.
 */
package unnamed

import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.utils.network.ApiCallError

data class NotificationsViewState(
    val selectedAccount: AccountHeaderData? = null,
    val settingsUpdate: SettingsUpdate = SettingsUpdate(),
    val fetchingState: ActionResult2<Unit, Unit, ApiCallError> = ActionResult2.Content(Unit),
    val actionStateEvent: ActionResult2<Unit, NotificationActionEvent, Nothing> = ActionResult2.Content(
        NotificationActionEvent.None
    ),
) {
    // Only the settings that belong to the selected account.
    val filteredSettingsUpdate = this.settingsUpdate.copy(
        settings = this.settingsUpdate.settings.filter {
            // With no selected account every setting is dropped, so the filtered list is empty.
            // The filter runs once per instance, so each copy() with a new account or settings
            // computes it again.
            this.selectedAccount != null &&
                it.parkingUserId == this.selectedAccount.parkingUserId
        }.toImmutableList()
    )
}
