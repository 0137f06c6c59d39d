package unnamed

/**
 * The edit wallet page's top-up amounts before the wallet's own are loaded: 20 preselected among 10, 20 and 50.
 */
@JvmField
val currencyConfig = WalletTopUpInfo(
    currency = "$",
    selectedAmount = 20,
    amounts = listOf(10, 20, 50)
)
