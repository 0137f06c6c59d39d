package unnamed

/**
 * The promo-code credit balance of an account; currency is null when the server sends none.
 */
data class Credits(
    val amount: Double,
    val currency: String?,
)
