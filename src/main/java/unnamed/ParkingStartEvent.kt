/*
 * Defines the analytics event for tapping parking start. properties() always adds the two end-time
 * flags and the area id. Every nullable field is added only when it has a value.
 */
package unnamed

class ParkingStartEvent(

    val parkingType: String?,
    val setEndTimeOptional: Boolean,
    val isEndTimeSet: Boolean,
    val durationBucket: Long?,
    val scheduledOffsetBucket: Long?,
    val paymentMethod: String?,
    val customerType: CustomerType?,
    val areaId: Long,
    val areaType: String?,
) : ConfigSection {
    override val name: String = "parking-start-tapped"

    override fun properties(): Map<String, AnalyticsParam> = mutableMapOf<String, AnalyticsParam>().apply {
            // Null fields are left out of the map rather than stored as null, so the map has
            // between three and nine entries.
            parkingType?.let { put("parking-type", it) }
            put("set-end-time-optional", setEndTimeOptional)
            put("is-end-time-set", isEndTimeSet)
            durationBucket?.let { put("duration-bucket", it) }
            scheduledOffsetBucket?.let { put("scheduled-offset-bucket", it) }
            paymentMethod?.let { put("payment-method", it) }
            customerType?.let { put("customer-type", it) }
            put("area-id", areaId)
            areaType?.let { put("area-type", it) }
    }

    /**
     * The value string is what gets recorded under "customer-type".
     */
    sealed class CustomerType(override val value: String) : AnalyticsValue {
        data object Private : CustomerType("private")
        data object Corporate : CustomerType("corporate")
    }
}
