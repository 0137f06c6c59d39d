/*
 * An analytics event recording which subscription upsell variant was evaluated, exposing that
 * variant as its only property.
 */
package unnamed

import java.util.LinkedHashMap

class SubscriptionUpsellEvent2(val variant: Variant) : ConfigSection {

    override val name = "subscription-upsell-evaluated"

    override fun properties(): Map<String, AnalyticsParam> =
        LinkedHashMap<String, AnalyticsParam>().apply {
            put("variant", AnalyticsParam.ObjectProperty("variant", variant))
        }

    /**
     * Each variant's value is the string reported to analytics.
     */
    sealed class Variant(override val value: String) : AnalyticsValue {
        data object A : Variant("a")
        data object B : Variant("b")
        data object C : Variant("c")
        data object Control : Variant("control")
        data object Off : Variant("off")
    }

}
