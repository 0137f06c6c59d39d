package unnamed

/**
 * The price lines of a parking summary and the currency they are in.
 */
data class PriceDetails2(
    val currency: String,
    val priceLines: List<PriceLine>,
)
