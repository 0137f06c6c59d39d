package unnamed

/**
 * The verification-code page in its compose form was shown; new-user tells a sign-up from a login.
 */
class VerificationCodeShownEvent(
    val isNewUser: Boolean,
) : ConfigSection {
    override val name: String
        get() = "verification-code-screen-shown"

    override fun properties(): Map<String, AnalyticsParam> =
        mapOf("new-user" to AnalyticsParam.AnalyticsBooleanProperty("new-user", isNewUser))
}
