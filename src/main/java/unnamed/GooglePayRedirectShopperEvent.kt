package unnamed

/**
 * Sent when the backend asks for a 3DS step (redirect shopper) while registering Google Pay.
 */
class GooglePayRedirectShopperEvent : ConfigSection {
    override val name: String
        get() = "google-pay-recurring-redirect-shopper"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
