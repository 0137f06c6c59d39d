/*
 * Declares a deep-link module config section named email-missing-screen-seen whose properties map
 * is always empty.
 */
package unnamed

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
class EmailMissingScreenSeenModule : ConfigSection {

    override fun properties(): Map<String, AnalyticsParam> {
        return emptyMap()
    }

    override val name: String
        get() = "email-missing-screen-seen"
}
