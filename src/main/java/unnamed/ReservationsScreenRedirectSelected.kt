/*
 * A ConfigSection with a fixed name and a property map that is always empty.
 */
package unnamed

class ReservationsScreenRedirectSelected : ConfigSection {
    override val name: String
        get() = "reservations-screen-redirect-selected"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
