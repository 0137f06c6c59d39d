package unnamed

/**
 * The double-denied flag of the notification permission, kept in the local store beside the
 * primer's seen flags (ParkingNotificationPrimer).
 */
class DoubleDeniedFlag(private val local: KeyValueStore2) : DoubleDeniedFlagGetter {
    override fun get(): Boolean = local.getBoolean("ongoing-parking-notif-permission-double-denied")

    override fun setDoubleDeniedFlag(value: Boolean) {
        local.putBoolean("ongoing-parking-notif-permission-double-denied", value)
    }
}
