package unnamed

import java.util.LinkedHashMap

/**
 * The registration upsell page seen, with the experiment variant that chose its screen (UpsellViewModel reports it
 * for variants A, B and C only). Named as its neighbour SubscriptionUpsellEvent2 ("subscription-upsell-evaluated").
 */
class SubscriptionUpsellSeenEvent(val variant: Variant) : ConfigSection {

    override val name = "subscription-upsell-seen"

    override fun properties(): Map<String, AnalyticsParam> =
        LinkedHashMap<String, AnalyticsParam>().apply {
            put("variant", AnalyticsParam.ObjectProperty("variant", variant))
        }

    sealed class Variant(override val value: String) : AnalyticsValue {
        data object VariantA : Variant("a")
        data object VariantB : Variant("b")
        data object VariantC : Variant("c")
    }
}
