/*
 * Describes the analytics event sent when a parking start fails. properties builds a parameter map
 * from the constructor values under fixed kebab-case keys, and name gives the event name. Nullable
 * values are left out of the map, while area id, account activity, error code and error message
 * are always present.
 */
package unnamed

class ParkingStartFailedEvent(

    // The parking length
    private val parkingLength: Long?,

    private val parkingType: String?,

    // The identifier for the parking area
    private val areaId: Long,

    // The type of area
    private val areaType: String?,

    // The minimum allowed parking time
    private val minimumAllowedParkingTime: Long?,

    // The maximum allowed parking time
    private val maximumAllowedParkingTime: Long?,

    private val customerType: CustomerType?,

    // The parking price
    private val parkingPrice: String?,

    private val paymentMethod: String?,

    private val accountIsActive: Boolean,

    private val errorCode: Long,

    private val errorMessage: String,

    ) : ConfigSection {

    /**
     * Each entry's key repeats the key inside its parameter, and mutableMapOf keeps insertion
     * order, so entries come out in the order they are put.
     */
    override fun properties(): Map<String, AnalyticsParam> {
        return mutableMapOf<String, AnalyticsParam>().apply {
            // A null value drops the key entirely rather than sending an empty parameter.
            parkingLength?.let { put("parking-length", AnalyticsParam.LongProperty("parking-length", it)) }
            parkingType?.let { put("parking-type", AnalyticsParam.StringProperty("parking-type", it)) }
            put("area-id", AnalyticsParam.LongProperty("area-id", areaId))
            areaType?.let { put("area-type", AnalyticsParam.StringProperty("area-type", it)) }
            minimumAllowedParkingTime?.let { put("parking-area-minimum-allowed-parking-time", AnalyticsParam.LongProperty("parking-area-minimum-allowed-parking-time", it)) }
            maximumAllowedParkingTime?.let { put("parking-area-maximum-allowed-parking-time", AnalyticsParam.LongProperty("parking-area-maximum-allowed-parking-time", it)) }
            // The customer type is passed as an object; its value is "private" or "corporate".
            customerType?.let { put("customer-type", AnalyticsParam.ObjectProperty("customer-type", it)) }
            parkingPrice?.let { put("parking-price", AnalyticsParam.StringProperty("parking-price", it)) }
            paymentMethod?.let { put("payment-method", AnalyticsParam.StringProperty("payment-method", it)) }
            put("account-is-active", AnalyticsParam.AnalyticsBooleanProperty("account-is-active", accountIsActive))
            put("error-code", AnalyticsParam.LongProperty("error-code", errorCode))
            put("error-message", AnalyticsParam.StringProperty("error-message", errorMessage))
        }
    }

    sealed class CustomerType(override val value: String) : AnalyticsValue {
        data object Private : CustomerType(value = "private")
        data object Corporate : CustomerType(value = "corporate")
    }

    /**
     * This event name is reported together with the map that properties returns.
     */
    override val name = "parking-start-failed"
}
