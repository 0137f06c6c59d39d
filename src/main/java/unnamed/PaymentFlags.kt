package unnamed

/**
 * A payment profile device's flags as the server sends them: whether it can pay ANPR parkings,
 * whether it is selected for ANPR parkings and for subscriptions, and whether merchant-initiated
 * payments are enabled. The server sends no removable or expirable flag, so those stay false unless
 * given; isDefault, which the profile's readers take for the device the merchant may charge (the
 * selector's MIT-only list, the subscription's device), is the server's mitEnabled.
 */
data class PaymentFlags(
    val anprCompatible: Boolean,
    val selectedForAnpr: Boolean,
    val selectedForSubscriptions: Boolean,
    val mitEnabled: Boolean,
    val isRemovable: Boolean = false,
    val isExpirable: Boolean = false,
    val isDefault: Boolean = mitEnabled,
)
