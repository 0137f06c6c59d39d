/*
 * Analytics event for a verification code result, reporting whether the user is new, whether it
 * succeeded and whether the code was auto-filled.
 */
package unnamed

import java.util.LinkedHashMap

class VerificationCodeAnalytics(
    val isNewUser: Boolean,
    val isSuccess: Boolean,
    val isAutoFilled: Boolean,
) : ConfigSection {
    override val name: String
        get() = "verification-code-response-evaluated"

    override fun properties(): Map<String, AnalyticsParam> {
        // LinkedHashMap keeps insertion order: new-user, success, auto-filled; each key matches
        // its param's name.
        val map = LinkedHashMap<String, AnalyticsParam>()
        map["new-user"] = AnalyticsParam.AnalyticsBooleanProperty("new-user", isNewUser)
        map["success"] = AnalyticsParam.AnalyticsBooleanProperty("success", isSuccess)
        map["auto-filled"] = AnalyticsParam.AnalyticsBooleanProperty("auto-filled", isAutoFilled)
        return map
    }
}
