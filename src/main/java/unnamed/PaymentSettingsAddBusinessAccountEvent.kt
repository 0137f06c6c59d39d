/*
 * Analytics event for the add-business-account tap in payment settings; it has no properties, so
 * properties() returns an empty map.
 */
package unnamed

class PaymentSettingsAddBusinessAccountEvent : ConfigSection {
    override val name: String
        get() {
            return "payment-profile-payment-settings-add-business-account-tapped"
        }

    override fun properties(): Map<String, AnalyticsParam> {
        return emptyMap()
    }

    companion object {
        const val VERSION = 0
    }
}
