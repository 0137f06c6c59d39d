/*
 * Holds the optional selected account id for notification settings.
 */
package unnamed

data class NotificationsSettingsParams(
    val selectedAccountId: String?
)
