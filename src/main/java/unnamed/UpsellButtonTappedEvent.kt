/*
 * An analytics event for a tapped upsell button. Its only property, action, wraps one of two
 * UpsellAction objects whose values are cancel or b2b.
 */
package unnamed

class UpsellButtonTappedEvent(
    val action: UpsellAction
) : ConfigSection {

    sealed class UpsellAction(override val value: String) : AnalyticsValue {
        data object Cancel : UpsellAction("cancel")
        data object B2b : UpsellAction("b2b")
    }

    override val name: String = "subscription-b2b-upsell-button-tapped"

    override fun properties(): Map<String, AnalyticsParam> {
        val map = LinkedHashMap<String, AnalyticsParam>()
        map["action"] = AnalyticsParam.ObjectProperty("action", action)
        return map
    }
}
