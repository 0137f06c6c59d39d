/*
 * Builds the "parking-order-durations-failed" analytics event from optional message, key and
 * developer-message strings plus a required failure type. properties() fills a LinkedHashMap, so
 * entries keep the order message, key, dev-message, type. Each null string is skipped, while type
 * is always added as an ObjectProperty whose value is one of four fixed FailureType strings.
 */
package unnamed

class ParkingOrderDurationsFailedEvent(
    val message: String?,
    val key: String?,
    val devMessage: String?,
    val type: FailureType
) : ConfigSection {
    override val name: String
        get() = "parking-order-durations-failed"

    sealed class FailureType(override val value: String) : AnalyticsValue {
        data object Unknown : FailureType("unknown")
        data object Backend : FailureType("backend")
        data object Network : FailureType("network")
        data object Parse : FailureType("parse")
    }

    override fun properties(): Map<String, AnalyticsParam> {
            val map = LinkedHashMap<String, AnalyticsParam>()
            message?.let { AnalyticsHelper.putEntry("message", it, map, "message") }
            key?.let { AnalyticsHelper.putEntry("key", it, map, "key") }
            devMessage?.let { AnalyticsHelper.putEntry("dev-message", it, map, "dev-message") }
            map["type"] = AnalyticsParam.ObjectProperty("type", type)
            return map
        }
}
