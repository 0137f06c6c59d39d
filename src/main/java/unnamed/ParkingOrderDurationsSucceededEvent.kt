/*
 * Describes the "parking-order-durations-succeeded" event, carrying the tariff type and area id as
 * properties whose keys match their map keys.
 */
package unnamed

class ParkingOrderDurationsSucceededEvent(val tariffType: TariffTypeValue,
                                           val areaId : Long): ConfigSection {

    override fun properties(): Map<String, AnalyticsParam> {
        // LinkedHashMap keeps insertion order, so tariff-type is listed before area-id.
        return LinkedHashMap<String, AnalyticsParam>().apply {
            put("tariff-type", AnalyticsParam.ObjectProperty(
                key = "tariff-type",
                value = tariffType
            ))
            put("area-id", AnalyticsParam.LongProperty(
                key = "area-id",
                value = areaId))
        }
    }
    override val name = "parking-order-durations-succeeded"

    /**
     * Each subclass supplies the string sent for the tariff type: "pm360" or "tariff".
     */
    sealed class TariffTypeValue(override val value: String) : AnalyticsValue {
        data object Pm360 : TariffTypeValue("pm360")
        data object Tariff : TariffTypeValue("tariff")
    }

}
