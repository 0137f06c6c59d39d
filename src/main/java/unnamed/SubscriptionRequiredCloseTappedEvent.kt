/*
 * An analytics event identified only by its fixed name string, rebuilt by a getter on each read.
 */
package unnamed

class SubscriptionRequiredCloseTappedEvent : ConfigSection {

    /**
     * This event sends no properties.
     */
    override fun properties(): Map<String, AnalyticsParam> = emptyMap()

    override val name: String
        get() = "local-parker-subscription-required-close-tapped"
}
