/*
 * Declares two analytics events as singleton config sections, each reporting a fixed name and an
 * empty property map, so only the name is sent.
 */
package unnamed

data object PurchaseConfirmationScreenMaxNumberOfOngoingBannerSeen : ConfigSection {
    override val name: String
        get() = "purchase-confirmation-screen-max-ongoing-parkings-banner-seen"

    override fun properties(): Map<String, AnalyticsParam> {
        return emptyMap()
    }
}

data object TimeSelectTapped : ConfigSection {
    override val name: String
        get() = "time-select-tapped"

    override fun properties(): Map<String, AnalyticsParam> {
        return emptyMap()
    }
}
