package unnamed

/**
 * Builds the price tracker of the wheel parking flow's price generator (created on its first failed estimate).
 */
fun interface PriceTrackerFactory {
    fun create(): PriceTracker
}
