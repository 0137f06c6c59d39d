/*
 * Analytics event named reservations-info-screen-seen that sends no properties.
 */
package unnamed

class ReservationsInfoSeenEvent : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
    override val name: String
        get() = "reservations-info-screen-seen"
}
