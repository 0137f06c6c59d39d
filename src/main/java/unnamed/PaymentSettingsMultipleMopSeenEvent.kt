package unnamed

/**
 * Sent when the payment settings page opens in its multiple-MOP layout; it has no properties.
 */
class PaymentSettingsMultipleMopSeenEvent : ConfigSection {
    override val name: String
        get() = "payment-settings-multiple-mop-screen-seen"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
