/*
 * Supplies an analytics event with no properties whose name is picked by an integer variant: 0
 * gives one name and any other value gives the other.
 */
package unnamed

import kotlin.collections.emptyMap

class AnalyticsEvent2(
    val variant : Int
) : ConfigSection {

    override fun properties(): Map<String, AnalyticsParam> {
        // No parameters are attached, whichever name is used.
        return emptyMap()
    }

    override val name: String get() {
        return when(variant) {
            0 -> {
                "charging-reliability-info-screen-seen"
            }
            else -> "corporate-product-package-alternative-card-cta-tapped"
        }
    }

    companion object {
        /**
         * VARIANT_ONE selects the second event's name; the other constants select the variant-0 name.
         */
        const val VARIANT_ZERO = 0;
        const val VARIANT_ONE = 1;
        const val VARIANT_TWO = 0;
    }
}
