/*
 * Describes a stopped parking for analytics. properties() turns the fields into a map keyed by
 * each parameter's own name. Customer type and origin are sealed objects that carry their sent
 * value strings.
 */
package unnamed

/**
 * Sent when a parking is stopped; origin says where (the app's notification or the stop
 * confirmation). Its failed sibling is ParkingStopFailedEvent.
 */
public class ParkingStoppedEvent(
    public val parkingId: Long,
    public val parkingLength: Long,
    public val parkingType: String?,
    public val areaId: Long,
    public val areaType: String?,
    public val customerType: CustomerType?,
    public val parkingPrice: String,
    public val paymentMethod: String?,
    public val origin: Origin,
) : ConfigSection {
    /**
     * Private sends "private" and Corporate sends "corporate".
     */
    public sealed class CustomerType(
        override val `value`: String,
    ) : AnalyticsValue {
        public data object Private : CustomerType(`value` = "private")

        public data object Corporate : CustomerType(`value` = "corporate")
    }

    /**
     * App sends "app" and StopConfirmation sends "stop-confirmation".
     */
    public sealed class Origin(
        override val `value`: String,
    ) : AnalyticsValue {
        public data object App : Origin(`value` = "app")

        public data object StopConfirmation : Origin(`value` = "stop-confirmation")
    }

    override val name: String
        get() = "parking-stopped"

    /**
     * Nullable fields add no entry when null.
     */
    override fun properties(): Map<String, AnalyticsParam> {
        // mutableMapOf gives a LinkedHashMap, so entries keep this insertion order.
        val p = mutableMapOf<String, AnalyticsParam>()
        p["parking-id"] = AnalyticsParam.LongProperty("parking-id", parkingId)
        p["parking-length"] = AnalyticsParam.LongProperty("parking-length", parkingLength)
        // The optional strings go through AnalyticsHelper.putEntry, which is handed the map to
        // write into. The optional customer type is put directly.
        parkingType?.let { AnalyticsHelper.putEntry("parking-type", it, p, "parking-type") }
        p["area-id"] = AnalyticsParam.LongProperty("area-id", areaId)
        areaType?.let { AnalyticsHelper.putEntry("area-type", it, p, "area-type") }
        // For example, Corporate adds "customer-type" holding the object whose value is
        // "corporate".
        customerType?.let { p["customer-type"] = AnalyticsParam.ObjectProperty("customer-type", it) }
        p["parking-price"] = AnalyticsParam.StringProperty("parking-price", parkingPrice)
        paymentMethod?.let { AnalyticsHelper.putEntry("payment-method", it, p, "payment-method") }
        p["origin"] = AnalyticsParam.ObjectProperty("origin", origin)
        return p
    }
}
