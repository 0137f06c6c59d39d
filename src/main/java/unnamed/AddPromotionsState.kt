package unnamed

/**
 * The add promotions page's state: the promo code typed so far (the screen reads it as promoCode), whether a redeem is
 * under way, and the last redeem's error message (blank when there is none).
 */
data class AddPromotionsState(
    val promoCodeTextField: String = "",
    val isLoading: Boolean = false,
    val errorMessage: String = "",
)
