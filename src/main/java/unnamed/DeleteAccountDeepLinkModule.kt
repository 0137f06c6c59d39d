/*
 * Supplies a config section with a fixed name and an empty analytics property map, and is marked
 * as a deep link module.
 */
package unnamed

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
class DeleteAccountDeepLinkModule : ConfigSection {
    override val name: String
        get() = "delete-account-succeeded"

    override fun properties(): Map<String, AnalyticsParam> {
        return emptyMap()
    }
}
