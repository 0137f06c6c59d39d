package unnamed

// kind 0 is the promo code tap, any other kind the phone number change
class AddPromoCodeActionTapped(val kind: Int) : ConfigSection {
    override val name: String
        get() = when (kind) {
            0 -> "add-promo-code-tapped"
            else -> "phone-number-modified"
        }

    /**
     * Every kind, 0 or otherwise, sends an empty parameter map.
     */
    override fun properties(): Map<String, AnalyticsParam> = when (kind) {
        0 -> emptyMap()
        else -> emptyMap()
    }
}
