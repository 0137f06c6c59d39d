package unnamed

import net.quarotro.android.settings.notificationcenter.repo.models.SettingChannelType

/**
 * One channel (push, e-mail, SMS …) of a notification setting: its key, its title and whether it is
 * on; a locked channel cannot be switched.
 */
data class NotificationSettingItem(
    val key: String,
    val channelType: SettingChannelType,
    val title: String,
    val message: String?,
    val enabled: Boolean,
    val isLocked: Boolean,
)
