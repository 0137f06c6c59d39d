package unnamed

/**
 * Analytics event of the legacy verification-code screen: a code was entered, by hand or filled
 * in from the SMS.
 */
class VerificationCodeEvent(val isManualPin: Boolean) : ConfigSection {
    override val name: String
        get() = "verification-code-entered"

    override fun properties(): Map<String, AnalyticsParam> =
        mapOf("manual-pin" to AnalyticsParam.AnalyticsBooleanProperty("manual-pin", isManualPin))
}
