/*
 * Describes an analytics event named by name, whose properties() wraps each of the twelve
 * constructor values in the param type matching its Kotlin type. Customer type is a sealed choice
 * of two objects, sent as an object property that carries its value string. Nothing is cached: the
 * map is rebuilt from the stored values on every call.
 */
package unnamed

class ParkingOrderCompletedEvent(

    val operatorName: String,
    val operatorAreaNo: String,
    val ongoingDiscount: Boolean,
    val orderId: String,
    val areaId: Long,
    val areaIdStr: String,
    val cost: Double,
    val serviceFee: Double,
    val parkingFee: Double,
    val duration: Long,
    val customerType: CustomerType,
    val paymentMethod: String
) : ConfigSection {

    /**
     * mapOf keeps insertion order, so params come out in the order listed here.
     */
    override fun properties(): Map<String, AnalyticsParam> {

        // Each key repeats the name given to its param, so both must change together;
        // DoubleProperty takes the value first and the name second, the reverse of the other param
        // types.
        return mapOf(

            "parking-operator-name" to AnalyticsParam.StringProperty(
                "parking-operator-name", operatorName
            ),

            "parking-operator-area-no" to AnalyticsParam.StringProperty(
                "parking-operator-area-no", operatorAreaNo
            ),

            "ongoing-discount" to AnalyticsParam.AnalyticsBooleanProperty(
                "ongoing-discount", ongoingDiscount
            ),

            "order-id" to AnalyticsParam.StringProperty(
                "order-id", orderId
            ),

            "area-id" to AnalyticsParam.LongProperty(
                "area-id", areaId
            ),

            "area-id-str" to AnalyticsParam.StringProperty(
                "area-id-str", areaIdStr
            ),

            "cost" to AnalyticsParam.DoubleProperty(
                cost, "cost"
            ),

            "service-fee" to AnalyticsParam.DoubleProperty(
                serviceFee, "service-fee"
            ),

            "parking-fee" to AnalyticsParam.DoubleProperty(
                parkingFee, "parking-fee"
            ),

            "duration" to AnalyticsParam.LongProperty(
                "duration", duration
            ),

            "customer-type" to AnalyticsParam.ObjectProperty(
                "customer-type", customerType
            ),

            "payment-method" to AnalyticsParam.StringProperty(
                "payment-method", paymentMethod
            )
        )
    }

    /**
     * Fixed event name, distinct from every property key above.
     */
    override val name = "parking-order-purchase-succeeded"

    /**
     * Closed set of customer kinds; value is the string each kind reports through AnalyticsValue.
     */
    sealed class CustomerType(
        override val value: String
    ) : AnalyticsValue {

        object B2c :
            CustomerType(
                "b2c"
            ) {
            /**
             * Equality by type, so any B2c instance equals this object.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                return other is B2c
            }

            /**
             * Fixed hash codes one apart between B2c and B2b, so the two never collide.
             */
            override fun hashCode(): Int = -641087472

            override fun toString(): String = "B2c"
        }

        object B2b :
            CustomerType(
                "b2b"
            ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                return other is B2b
            }

            override fun hashCode(): Int = -641087473

            override fun toString(): String = "B2b"
        }
    }
}
