/*
 * Builds an analytics section named activity-screen-seen that reports, as two boolean parameters,
 * whether the active sessions card and the account selector were seen.
 */
package unnamed

class ActivityScreenSeenEvents(
    private val activeSessionsCardSeen: Boolean,
    private val accountSelectorSeen: Boolean
) : ConfigSection {

    override fun properties(): Map<String, AnalyticsParam> {
        val parameters = mutableMapOf<String, AnalyticsParam>()
        // Each map key matches the name given to its property.
        parameters["active-sessions-card-seen"] = 
            AnalyticsParam.AnalyticsBooleanProperty("active-sessions-card-seen", activeSessionsCardSeen)
        parameters["account-selector-seen"] = 
            AnalyticsParam.AnalyticsBooleanProperty("account-selector-seen", accountSelectorSeen)
        return parameters
    }

    override val name: String get() = "activity-screen-seen"
}
