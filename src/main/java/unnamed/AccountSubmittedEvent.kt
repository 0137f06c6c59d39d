/*
 * Describes an analytics event for updated corporate account details: three booleans mark which
 * fields were edited, and a string records where the update came from.
 */
package unnamed

import java.util.LinkedHashMap

class AccountSubmittedEvent(
    val from: String,
    val orgNameEdited: Boolean,
    val orgNumberEdited: Boolean,
    val emailEdited: Boolean
) : ConfigSection {
    override val name: String
        get() = "corporate-account-details-updated"

    override fun properties(): Map<String, AnalyticsParam> {
        // LinkedHashMap keeps insertion order, so the properties come out in the order they are
        // put.
        val map = LinkedHashMap<String, AnalyticsParam>()
        map.put("org-name-edited", AnalyticsParam.AnalyticsBooleanProperty("org-name-edited", orgNameEdited))
        map.put("org-number-edited", AnalyticsParam.AnalyticsBooleanProperty("org-number-edited", orgNumberEdited))
        map.put("email-edited", AnalyticsParam.AnalyticsBooleanProperty("email-edited", emailEdited))
        map.put("from", AnalyticsParam.StringProperty("from", from))
        return map
    }
}
