package unnamed

/**
 * The minimum of 20 is above the 10 quick-select option.
 */
@JvmField
val currencyConfig = WalletTopUpInfo(
    currencyFormat = "$",
    minAmount = 20,
    quickSelectAmounts = listOf(10, 20, 50)
)
