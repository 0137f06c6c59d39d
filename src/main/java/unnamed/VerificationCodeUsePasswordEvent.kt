/*
 * Analytics event for tapping use password on the verification code screen, with no parameters.
 */
package unnamed

class VerificationCodeUsePasswordEvent : ConfigSection {
    override val name: String = "verification-code-screen-use-password-tapped"
    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
