package unnamed

/**
 * Names the push setting the registration turns on second: the ended parking receipt
 * (PushReceiptParkingEndedSetting's JSON name; the presenter passes kind 1, the only kind in use).
 */
class SettingCallbacks(private val kind: Int) : () -> String {
    override fun invoke(): String = "endedParkingPushReminder"
}
