package unnamed

/**
 * Names a push setting the registration turns on: kind 0 the expiring parking reminder, any other
 * kind the ended parking receipt (the settings' JSON names).
 */
class SettingCallbacks(private val kind: Int) : () -> String {
    override fun invoke(): String = if (kind == 0) "expiringParkingPushReminder" else "endedParkingPushReminder"
}
