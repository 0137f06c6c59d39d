package unnamed

/**
 * A payment profile device's flags as the server sends them: whether it can pay ANPR parkings,
 * whether it is selected for ANPR parkings and for subscriptions, and whether merchant-initiated
 * payments are enabled. The server sends no removable, expirable or default flag, so those stay
 * false unless given.
 */
data class PaymentFlags(
    val anprCompatible: Boolean,
    val selectedForAnpr: Boolean,
    val selectedForSubscriptions: Boolean,
    val mitEnabled: Boolean,
    val isRemovable: Boolean = false,
    val isExpirable: Boolean = false,
    val isDefault: Boolean = false,
)
