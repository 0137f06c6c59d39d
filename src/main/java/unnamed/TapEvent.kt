/*
 * An analytics event with no properties, named by variant. Variant 0 is the plug-selector
 * directions tap, and any other value is the subscription payment confirmation tap.
 */
package unnamed

class TapEvent(private val variant: Int) : ConfigSection {
    override val name: String = when (variant) {
        0 -> "charging-plug-selector-screen-directions-button-tapped"
        else -> "subscription-confirm-payment-cta-tapped"
    }

    override fun properties(): Map<String, AnalyticsParam> = when (variant) {
        0 -> emptyMap<String, AnalyticsParam>()
        else -> emptyMap<String, AnalyticsParam>()
    }
}
