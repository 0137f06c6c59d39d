package unnamed

/**
 * Tracks the price block's failures in the parking flows' price generators.
 */
class PriceTracker(val analytics: DelegatingTracker) {
    fun trackErrorLoadingPrice() = analytics.track(PriceLoadingFailedEvent)

    private object PriceLoadingFailedEvent : ConfigSection {
        override val name: String
            get() = "price-loading-failed"

        override fun properties(): Map<String, AnalyticsParam> = mapOf()
    }
}
