package unnamed

import java.util.LinkedHashMap

class EnterPhoneScreenSeenEvent : AnalyticsEvent2 {
    /**
     * The referral flag is always reported as false for this event.
     */
    override fun properties(): Map<String, AnalyticsParam> {
        val map: MutableMap<String, AnalyticsParam> = LinkedHashMap()
        map["is-referral"] = AnalyticsParam.AnalyticsBooleanProperty("is-referral", false)
        return map
    }

    override fun getName(): String {
        return "enter-phone-screen-seen"
    }
}
