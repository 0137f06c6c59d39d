package unnamed

/**
 * Logs the expiring parking reminder setting the server has saved: SettingAction over the
 * reminder's name (ReminderSettingCallback).
 */
typealias ReminderSettingAction = SettingAction
