package unnamed

/**
 * The agree or disagree tap on the French right-of-withdrawal screen.
 */
class FrenchWithdrawalConsentEvent(
    val isAgreeTapped: Boolean,
) : ConfigSection {

    override val name: String
        get() = if (isAgreeTapped) "right-of-withdrawal-agree-tapped" else "right-of-withdrawal-disagree-tapped"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
