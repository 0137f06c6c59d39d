package unnamed

/**
 * Names the expiring parking reminder setting (PushReminderSetting's JSON name).
 */
class ReminderSettingCallback : () -> String {
    override fun invoke(): String = "expiringParkingPushReminder"
}
