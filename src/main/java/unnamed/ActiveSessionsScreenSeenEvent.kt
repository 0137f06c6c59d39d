/*
 * Builds an analytics event with a fixed name whose properties are the four session counts, each
 * stored under the same key that names its LongProperty.
 */
package unnamed

import java.util.LinkedHashMap

/**
 * Sent when the active sessions screen is shown, with its counts of sessions by kind.
 */
class ActiveSessionsScreenSeenEvent(
    val numberOfEVSessions: Long,
    val numberOfTemporaryIdSessions: Long,
    val numberOfNormalSessions: Long,
    val totalNumberOfActiveSessions: Long,
) : ConfigSection {
    override val name: String
        get() = "active-sessions-screen-seen"

    override fun properties(): Map<String, AnalyticsParam> {
        // A LinkedHashMap keeps insertion order, so the properties come out as written here: EV,
        // temporary id, normal, then the caller-supplied total.
        val map = LinkedHashMap<String, AnalyticsParam>()
        map["number-of-ev-sessions"] = AnalyticsParam.LongProperty("number-of-ev-sessions", numberOfEVSessions)
        map["number-of-temporary-id-sessions"] = AnalyticsParam.LongProperty("number-of-temporary-id-sessions", numberOfTemporaryIdSessions)
        map["number-of-normal-sessions"] = AnalyticsParam.LongProperty("number-of-normal-sessions", numberOfNormalSessions)
        map["total-number-of-active-sessions"] = AnalyticsParam.LongProperty("total-number-of-active-sessions", totalNumberOfActiveSessions)
        return map
    }
}
