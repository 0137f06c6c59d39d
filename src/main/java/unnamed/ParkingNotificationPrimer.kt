package unnamed

class ParkingNotificationPrimer(private val local: KeyValueStore2) {
    /**
     * Checks if [hasSeenPrimer] is true and then sets it to true
     *
     * @param isParkingFinished Whether [hasSeenPrimer] is for the parking notification or hourly notification text on the primer
     *
     * @return If the primer should be shown
     */
    fun checkAndMarkPrimerSeen(isParkingFinished: Boolean): Boolean {
        // The flag is read before true is written, so only a call that finds it unset reports the
        // primer as unseen.
        val hasSeenPrimer: Boolean
        // Each notification type has its own key, so seeing one primer does not suppress the
        // other.
        when (isParkingFinished) {
            true -> {
                hasSeenPrimer = local.getBoolean("ongoing-parking-has-seen-notif-primer")
                local.putBoolean("ongoing-parking-has-seen-notif-primer", true)
            }
            false -> {
                hasSeenPrimer = local.getBoolean("ongoing-parking-has-seen-hourly_notif-primer")
                local.putBoolean("ongoing-parking-has-seen-hourly_notif-primer", true)
            }
        }

        // Cheeky invert
        return !hasSeenPrimer
    }
}
