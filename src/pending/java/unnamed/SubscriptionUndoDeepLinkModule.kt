package unnamed

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
internal object SubscriptionUndoDeepLinkModule : AnalyticsEvent {
    /**
     * This event carries no properties; only the name identifies it.
     */
    override val properties: Map<String, Any>
        get() = emptyMap()

    override val name: String
        get() = "subscription-cancellation-undo-confirm-tapped"
}
