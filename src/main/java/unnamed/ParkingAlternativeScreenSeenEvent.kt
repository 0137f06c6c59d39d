/*
 * Describes an analytics event for when a parking alternative screen is seen for an area. It
 * carries the area id, the alternative type and whether permit filtering is on, and reports them
 * as named params.
 */
package unnamed

import java.util.LinkedHashMap

class ParkingAlternativeScreenSeenEvent(
    val areaId: Long,
    val alternativeType: AlternativeType,
    val permitFilteringEnabled: Boolean,
) : ConfigSection {

    override val name = "parking-alternative-screen-seen"

    /**
     * Each key repeats the name stored inside its param. The LinkedHashMap keeps area-id,
     * alternative-type and permit-filtering-enabled in that insertion order.
     */
    override fun properties(): Map<String, AnalyticsParam> = LinkedHashMap<String, AnalyticsParam>().apply {
        put("area-id",AnalyticsParam.LongProperty("area-id", areaId))
        put("alternative-type",AnalyticsParam.ObjectProperty("alternative-type", alternativeType))
        put("permit-filtering-enabled",AnalyticsParam.AnalyticsBooleanProperty("permit-filtering-enabled", permitFilteringEnabled))
    }

    /**
     * Subtypes pass their string value up as the final value. MultiType offers one shared
     * instance, and any two MultiType objects compare equal whatever value each holds.
     */
    abstract class AlternativeType(final override val value: String) : AnalyticsValue {
        class MultiType(value: String) : AlternativeType(value) {
            companion object {
                @JvmField
                val MULTI_TYPE = MultiType("multi-type")
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is MultiType) return false

                return true
            }

            override fun hashCode(): Int = 53415433

            override fun toString(): String = "MultiType"
        }

    }

}
