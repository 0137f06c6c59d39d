package unnamed

/**
 * What a price details sheet shows: the price while it loads, the breakdown once it is there, or
 * nothing to show when no price came back. The breakdown sheet starts Loaded with the breakdown it
 * was given; the ongoing parking's sheet starts Loading and fetches its own.
 */
sealed interface PriceState2 {
    data object Loading : PriceState2

    data class Loaded(val priceBreakdown: PriceBreakdown) : PriceState2

    data object NoData : PriceState2
}
