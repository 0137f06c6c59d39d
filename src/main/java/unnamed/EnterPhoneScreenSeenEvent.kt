/*
 * Analytics event named enter-phone-screen-seen whose single property, is-referral, is always
 * false; each call to properties builds a new map.
 */
package unnamed

import java.util.LinkedHashMap

class EnterPhoneScreenSeenEvent : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> {
        val map: MutableMap<String, AnalyticsParam> = LinkedHashMap()
        map["is-referral"] = AnalyticsParam.AnalyticsBooleanProperty("is-referral", false)
        return map
    }

    override val name: String get() {
        return "enter-phone-screen-seen"
    }
}
