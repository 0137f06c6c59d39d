/*
 * Analytics config section for the delete-account tap that carries no properties, and is also
 * marked as a deeplink dispatch module.
 */
package unnamed

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
class DeleteAccountDeepLinkModule: ConfigSection {

    override val name: String get() {
        return "delete-account-screen-delete-account-tapped"
    }
    override fun properties(): Map<String, AnalyticsParam> {
        return emptyMap()
    }
}
