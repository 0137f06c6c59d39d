package unnamed

/**
 * The set update page's price: the parking's total and transaction fee in its currency, the
 * price increment's load state and what the price details page opens with.
 */
data class PriceUiState(
    val currencyNoPunctuation: String?,
    val startingPrice: Double,
    val priceIncrement: Double,
    val loadState: LoadState2,
    val priceDiffs: PriceDetailsState,
)
