package unnamed

/**
 * Sent when the area details page finds the area neither cached nor at the server; no properties.
 * Written from its caller (set/common ParkingAreaDetailsViewModel) in the form of
 * FetchTariffFailedAnalyticsEvent, the page's other failure event.
 */
internal class AreaNotFoundAnalyticsEvent : ConfigSection {
    override val name: String
        get() = "area-not-found"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
