/*
 * Singleton config section with a fixed event-style name and no properties, marked as a deep link
 * module.
 */
package unnamed

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
internal object SubscriptionUndoDeepLinkModule : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam>
        = emptyMap()

    override val name: String
        get() = "subscription-cancellation-undo-confirm-tapped"
}
