package unnamed

/**
 * What the user may do with a payment profile device: remove it, and whether it expires and is
 * the profile's default.
 */
data class PaymentFlags(
    val isRemovable: Boolean,
    val isExpirable: Boolean,
    val isDefault: Boolean,
)
