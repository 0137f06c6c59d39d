package net.quarotro.android.settings.notificationcenter.notifications.uimodel

/**
 * What switching a channel on needs first: the notification permission (push) or an e-mail
 * address (e-mail).
 */
enum class PreRequirement {
    PUSH,
    EMAIL,
}
