package unnamed

import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.utils.network.ApiCallError

/**
 * Defaults describe an idle screen: no account, no settings, a successful empty fetch and no
 * pending action.
 */
data class NotificationsViewState(
    val selectedAccount: AccountItem? = null,
    val settingsUpdate: NotificationsSettingsUpdate = NotificationsSettingsUpdate(),
    val fetchingState: StoreProvider<Unit, ApiCallError> = ActionResult2.OperationResultSuccess(Unit),
    val actionStateEvent: SelectableValue<SettingsAction> = ActionResult2.OperationResultSuccess(
        SettingsAction.None
    ),
) {
    // Only the settings that belong to the selected account.
    val filteredSettingsUpdate = this.settingsUpdate.copy(
        settings = this.settingsUpdate.settings.filter {
            // With no selected account every setting is dropped, so the filtered list is empty
            // rather than unfiltered.
            this.selectedAccount != null &&
                it.parkingUserId == this.selectedAccount.parkingUserId
        }.toImmutableList()
    )
}
