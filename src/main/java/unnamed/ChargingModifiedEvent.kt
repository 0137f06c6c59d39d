/*
 * Describes an analytics event for the charging-modified dialogue, with a fixed name and five
 * typed parameters built from the constructor values.
 */
package unnamed

class ChargingModifiedEvent(
    val areaId: Long,
    val parkingId: Long?,
    val chargingLength: Long,
    val modification: Modification,
    val parkingCostIncluded: Boolean
) : ConfigSection {
    override val name: String get() = "charging-modified-dialogue-seen"
    /**
     * A LinkedHashMap keeps the parameters in insertion order, each map key equals the name given
     * to its param, and a null parkingId is passed on to LongProperty as it is.
     */
    override fun properties(): Map<String, AnalyticsParam> = LinkedHashMap<String, AnalyticsParam>().apply {
        put("area-id", AnalyticsParam.LongProperty("area-id", areaId))
        put("parking-id", AnalyticsParam.LongProperty("parking-id", parkingId))
        put("charging-length", AnalyticsParam.LongProperty("charging-length", chargingLength))
        put("charging-modification", AnalyticsParam.ObjectProperty("charging-modification", modification))
        put("parking-cost-included", AnalyticsParam.AnalyticsBooleanProperty("parking-cost-included", parkingCostIncluded))
    }

    sealed class Modification(override val value: String) :
        AnalyticsValue {
        data object Extended : Modification("extended")
        data object Shortened : Modification("shortened")
    }
}
