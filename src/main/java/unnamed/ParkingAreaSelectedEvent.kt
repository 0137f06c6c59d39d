/*
 * Builds the parking-area-selected analytics event. The constructor records where the selection
 * came from, along with the area, vehicle, account and payment figures. properties() turns these
 * into a map keyed by the same names each param carries.
 */
package unnamed

class ParkingAreaSelectedEvent(
    val origin: ParkingAreaOrigin,
    val areaId: Long,
    val areaCached: Boolean?,
    val numberOfVehicles: Long,
    val numberOfAccounts: Long,
    val paymentMethod: String,
) : ConfigSection {
    override val name = "parking-area-selected"

    /**
     * Each origin carries its analytics string as value, and properties() passes the origin object
     * itself as the called-from value.
     */
    sealed class ParkingAreaOrigin(override val value: String) : AnalyticsValue {
        data object AreaDetails : ParkingAreaOrigin("area-details")
        data object MapNpal : ParkingAreaOrigin("map-npal")
        data object MapSac : ParkingAreaOrigin("map-sac")
        data object MapVal : ParkingAreaOrigin("map-val")
        data object Search : ParkingAreaOrigin("search")
        data object Deeplink : ParkingAreaOrigin("deeplink")
    }

    override fun properties(): Map<String, AnalyticsParam> = mutableMapOf<String, AnalyticsParam>().apply {
            put("called-from", AnalyticsParam.ObjectProperty("called-from", origin))
            put("area-id", AnalyticsParam.LongProperty("area-id", areaId))
            // area-cached is added only when areaCached is non-null, so the map holds five entries
            // instead of six when it is null.
            areaCached?.let {
                put("area-cached", AnalyticsParam.AnalyticsBooleanProperty("area-cached", it))
            }
            put("number-of-vehicles", AnalyticsParam.LongProperty("number-of-vehicles", numberOfVehicles))
            put("number-of-accounts", AnalyticsParam.LongProperty("number-of-accounts", numberOfAccounts))
            put("payment-method", AnalyticsParam.StringProperty("payment-method", paymentMethod))
        }
}
