/*
 * Describes the analytics event sent when stopping a parking order fails. It carries an optional
 * user message, key and developer message, plus a required error category. The event name is
 * fixed, and the category is sent as an object property using its string value.
 */
package unnamed

class ParkingOrderStopFailed(
    val message: String?,
    val key: String?,
    val devMessage: String?,
    val type: ErrorType2,
) : ConfigSection {
    /**
     * Each optional field is added only when it is non-null, so a failure with no message yields a
     * map holding just "type".
     */
    override fun properties(): Map<String, AnalyticsParam> {
        val properties = mutableMapOf<String, AnalyticsParam>()
        if (message != null) {
            properties["message"] = AnalyticsParam.StringProperty("message", message)
        }
        if (key != null) {
            properties["key"] = AnalyticsParam.StringProperty("key", key)
        }
        if (devMessage != null) {
            properties["dev-message"] = AnalyticsParam.StringProperty("dev-message", devMessage)
        }
        properties["type"] = AnalyticsParam.ObjectProperty("type", type)

        return properties
    }

    override val name: String get() {
        return "parking-order-stop-failed"
    }

    /**
     * Each category exposes its analytics value as a fixed lowercase string, such as "network" for
     * Network.
     */
    sealed class ErrorType2(
        override val value: String,
    ) : AnalyticsValue {
        data object Network : ErrorType2("network")

        data object Backend : ErrorType2("backend")

        data object Parse : ErrorType2("parse")

        data object Unknown : ErrorType2("unknown")
    }
}
