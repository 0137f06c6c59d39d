/*
 * Analytics event with a fixed name whose single property records the parking-time adjustment
 * type, one of four sealed cases that each carry a fixed string value.
 */
package unnamed

class ParkingTimeAdjustedSheet(
    @JvmField val adjustmentType: AdjustmentType
) : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> {
        val map = LinkedHashMap<String, AnalyticsParam>()
        // The map key matches the property name passed inside ObjectProperty.
        map.put("parking-time-adjusted-type", AnalyticsParam.ObjectProperty("parking-time-adjusted-type", this.adjustmentType))
        return map
    }

    override val name: String get() {
        return "parking-time-adjusted-sheet-seen"
    }

    sealed class AdjustmentType(override val `value`: String) : AnalyticsValue {
        data object Normal : AdjustmentType("normal")

        data object Metered : AdjustmentType("metered")

        data object Delayed : AdjustmentType("delayed")

        data object EndTimeReduced : AdjustmentType("end-time-reduced")
    }
}
