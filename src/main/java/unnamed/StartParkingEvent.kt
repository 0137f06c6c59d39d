/*
 * Describes the analytics event for a parking that has started. Its constructor fields become a
 * map of named analytics params, and the nested sealed classes supply the string values for
 * customer type, origin and expense note.
 */
package unnamed

class StartParkingEvent(
    val isFirstParking: Boolean,
    val parkingId: Long,
    val parkingLength: Long,
    val parkingType: String?,
    val scheduledOffsetBucket: Long?,
    val areaId: Long,
    val areaType: String?,
    val customerType: CustomerType?,
    val parkingPrice: String,
    val paymentMethod: String?,
    val origin: Origin,
    val newParkingFlow: Boolean,
    val parkingExpenseNote: ParkingExpenseNote
) : ConfigSection {
    override val name: String
        get() = "parking-started"

    /**
     * Each key matches the name inside its param. The eight non-null fields are always added. The
     * five nullable ones (parking type, scheduled offset bucket, area type, customer type, payment
     * method) are left out when null, so the map holds from 8 to 13 entries.
     */
    override fun properties(): Map<String, AnalyticsParam> {
        val result: MutableMap<String, AnalyticsParam> = mutableMapOf()
        result["is-first-parking"] = AnalyticsParam.AnalyticsBooleanProperty("is-first-parking", isFirstParking)
        result["parking-id"] = AnalyticsParam.LongProperty("parking-id", parkingId)
        result["parking-length"] = AnalyticsParam.LongProperty("parking-length", parkingLength)
        parkingType?.let { result["parking-type"] = AnalyticsParam.StringProperty("parking-type", it) }
        scheduledOffsetBucket?.let {
            result["scheduled-offset-bucket"] = AnalyticsParam.LongProperty("scheduled-offset-bucket", it)
        }
        result["area-id"] = AnalyticsParam.LongProperty("area-id", areaId)
        areaType?.let { result["area-type"] = AnalyticsParam.StringProperty("area-type", it) }
        // Customer type, origin and expense note go in as object properties, each carrying its own
        // value string.
        customerType?.let { result["customer-type"] = AnalyticsParam.ObjectProperty("customer-type", it) }
        result["parking-price"] = AnalyticsParam.StringProperty("parking-price", parkingPrice)
        paymentMethod?.let { result["payment-method"] = AnalyticsParam.StringProperty("payment-method", it) }
        result["origin"] = AnalyticsParam.ObjectProperty("origin", origin)
        result["new-parking-flow"] = AnalyticsParam.AnalyticsBooleanProperty("new-parking-flow", newParkingFlow)
        result["parking-expense-note"] = AnalyticsParam.ObjectProperty("parking-expense-note", parkingExpenseNote)
        return result
    }

    /**
     * Each customer type passes its analytics string through the constructor, so Corporate reports
     * "corporate" and Private reports "private".
     */
    sealed class CustomerType(override val value: String) : AnalyticsValue {
        data object Corporate : CustomerType("corporate")

        data object Private : CustomerType("private")
    }

    sealed class Origin : AnalyticsValue {
        /**
         * Neither subclass overrides this getter, so the two origins can't be told apart by value.
         */
        override val value: String
            get() = "app"

        data object App : Origin()

        /** A parking started by the manual ANPR flow (ParkingStateHandlerImpl); it reports "app" as every origin. */
        data object ManualAnpr : Origin()
    }

    /**
     * The expense-note setting, reported as one of three strings.
     */
    sealed class ParkingExpenseNote(override val value: String) : AnalyticsValue {
        data object Optional : ParkingExpenseNote("optional")

        data object Mandatory : ParkingExpenseNote("mandatory")

        data object Disabled : ParkingExpenseNote("disabled")
    }
}
