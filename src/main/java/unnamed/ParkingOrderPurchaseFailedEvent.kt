/*
 * Describes a failed parking order purchase as an analytics section named
 * parking-order-purchase-failed. properties() builds a new map on each call. The three nullable
 * texts are added through AnalyticsHelper.putEntry only when they are present. The failure type,
 * operator name, discount flag, order id, area id and total cost are set on every call, under
 * fixed hyphenated keys.
 */
package unnamed

class ParkingOrderPurchaseFailedEvent(private val message: String?, private val key: String?, private val devMessage: String?, private val failureReason: FailureReason, private val parkingOperatorName: String, private val ongoingDiscount: Boolean, private val orderId: String, private val areaId: Long, private val totalCost: Double ) : ConfigSection {

    override val name = "parking-order-purchase-failed"

    /**
     * Sealed, with four data objects, each of which fixes its own value string.
     */
    sealed class FailureReason(final override val value: String): AnalyticsValue {

        data object Network: FailureReason("network")
        data object Backend: FailureReason("backend")
        data object Parse: FailureReason("parse")
        data object Unknown: FailureReason("unknown")

    }

    override fun properties(): Map<String, AnalyticsParam> {

        val properties = mutableMapOf<String, AnalyticsParam>()

        // A null text skips the putEntry call entirely, so that key is left out rather than stored
        // as null.
        message?.run {
            AnalyticsHelper.putEntry("message", message, properties, "message")
        }

        key?.run {
            AnalyticsHelper.putEntry("key", key, properties, "key")
        }

        devMessage?.run {
            AnalyticsHelper.putEntry("dev-message", devMessage, properties, "dev-message")
        }

        // The whole FailureReason object is passed as the param, not just its value string.
        properties["type"] =  AnalyticsParam.ObjectProperty("type", failureReason)
        properties["parking-operator-name"] = AnalyticsParam.StringProperty("parking-operator-name", parkingOperatorName)
        properties["ongoing-discount"] = AnalyticsParam.AnalyticsBooleanProperty("ongoing-discount", ongoingDiscount)
        properties["order-id"] = AnalyticsParam.StringProperty("order-id", orderId)
        properties["area-id"] = AnalyticsParam.LongProperty("area-id", areaId)
        // DoubleProperty takes the number before the key, unlike the other params built here.
        properties["total-cost"] = AnalyticsParam.DoubleProperty(totalCost, "total-cost")

        return properties

    }
}
