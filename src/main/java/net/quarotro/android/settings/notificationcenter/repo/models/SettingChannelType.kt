package net.quarotro.android.settings.notificationcenter.repo.models

/**
 * The channel a notification setting applies to; the toggle keeps it by name.
 */
enum class SettingChannelType {
    PUSH,
    EMAIL,
    SMS,
    ALL,
    UNKNOWN,
}
