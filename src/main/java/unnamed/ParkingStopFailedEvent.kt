/*
 * Builds the property map for a failed parking stop event. properties() always adds the parking
 * id, length, area id, price, error code and error message. It adds parking type, area type,
 * customer type and payment method only when they are non-null, so an absent optional value leaves
 * no key in the map.
 */
package unnamed

public class ParkingStopFailedEvent(
    public val parkingId: Long,
    public val parkingLength: Long,
    public val parkingType: String?,
    public val areaId: Long,
    public val areaType: String?,
    public val customerType: CustomerType?,
    public val parkingPrice: String,
    public val paymentMethod: String?,
    public val errorCode: Long,
    public val errorMessage: String,
) : ConfigSection {
    /**
     * Customer type values passed as object properties, each case carrying a fixed string value.
     */
    public sealed class CustomerType(
        override val `value`: String,
    ) : AnalyticsValue {
        public data object Private : CustomerType(`value` = "private")

        public data object Corporate : CustomerType(`value` = "corporate")
    }

    override val name: String
        get() = "parking-stop-failed"

    override fun properties(): Map<String, AnalyticsParam> {
        // mutableMapOf keeps insertion order, so the entries iterate in the order they are put
        // below.
        val p = mutableMapOf<String, AnalyticsParam>()
        p["parking-id"] = AnalyticsParam.LongProperty("parking-id", parkingId)
        p["parking-length"] = AnalyticsParam.LongProperty("parking-length", parkingLength)
        parkingType?.let { AnalyticsHelper.putEntry("parking-type", it, p, "parking-type") }
        p["area-id"] = AnalyticsParam.LongProperty("area-id", areaId)
        areaType?.let { AnalyticsHelper.putEntry("area-type", it, p, "area-type") }
        customerType?.let { p["customer-type"] = AnalyticsParam.ObjectProperty("customer-type", it) }
        p["parking-price"] = AnalyticsParam.StringProperty("parking-price", parkingPrice)
        paymentMethod?.let { AnalyticsHelper.putEntry("payment-method", it, p, "payment-method") }
        p["error-code"] = AnalyticsParam.LongProperty("error-code", errorCode)
        p["error-message"] = AnalyticsParam.StringProperty("error-message", errorMessage)
        return p
    }
}
