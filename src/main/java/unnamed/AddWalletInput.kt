package unnamed

/**
 * What the add wallet screen is opened with: the loyalty card, its currency and payment profile,
 * the offered top-up amounts and the countries an address may be in.
 */
data class AddWalletInput(
    val loyaltyCardId: String,
    val currency: String,
    val paymentProfileId: String,
    val topUpAmounts: List<Int>,
    val addressCountries: List<String>,
)
