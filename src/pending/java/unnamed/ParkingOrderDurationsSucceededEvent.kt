package unnamed

class ParkingOrderDurationsSucceededEvent(val tariffType: TariffTypeValue,
                                           val areaId : Long): AnalyticsEvent2 {

    /**
     * A LinkedHashMap keeps properties in insertion order: tariff type first, then area id.
     */
    override fun properties(): Map<String, EventProperty> {
        return LinkedHashMap<String, EventProperty>().apply {
            put("tariff-type", EventProperty.SourceAttributeValue(
                attribute = "tariff-type",
                value = tariffType
            ))
            put("area-id", EventProperty.LongProperty(
                attribute = "area-id",
                value = areaId))
        }
    }
    override val name = "parking-order-durations-succeeded"

    /**
     * Each subtype supplies the fixed string sent as the tariff-type value.
     */
    sealed class TariffTypeValue(override val value: String) : AnalyticsProperty {
        data object Pm360 : TariffTypeValue("pm360")
        data object Tariff : TariffTypeValue("tariff")
    }

}
