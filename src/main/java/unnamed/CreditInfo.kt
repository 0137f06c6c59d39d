package unnamed

/**
 * The private account's credits on the payment settings page, as formatted prices; the view model
 * leaves an amount null when it is zero or below, and the defaults stand when the server sent no
 * credits.
 */
data class CreditInfo(
    val balance: String? = null,
    val availableDiscounts: String? = null,
    val availableParkingCredit: String? = null,
    val hasPricingVariations: Boolean = false,
)
