package unnamed

/**
 * The park-by-order extend durations page's Google Pay unavailable banner seen, as ParkingAnalyticsTracker tracks it
 * (kind 0, the one kind any caller gives). (No first-commit line gives its name: it is named as its siblings, the
 * parking-order screens' events such as parking-order-buy-time-picker-screen-seen, and the banner-seen events such as
 * purchase-confirmation-screen-max-ongoing-parkings-banner-seen, are.)
 */
class GooglePayUnavailableBannerSeenEvent(private val kind: Int) : ConfigSection {
    override val name: String
        get() = "parking-order-google-pay-unavailable-banner-seen"

    override fun properties(): Map<String, AnalyticsParam> {
        // Carries no properties; only the event name is reported.
        return emptyMap()
    }
}
