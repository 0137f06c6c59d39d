package unnamed

class ReservationsScreenRedirectSelected : ConfigSection {
    override val name: String
        get() = "reservations-screen-redirect-selected"

    override fun parameters(): Map<String, AnalyticsParam> = emptyMap()
}
