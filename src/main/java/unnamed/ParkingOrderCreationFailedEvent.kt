/*
 * Analytics event named parking-order-creation-failed: properties() builds an insertion-ordered
 * map that holds each non-null text field, added through AnalyticsHelper.putEntry, and then the
 * failure type.
 */
package unnamed

public class ParkingOrderCreationFailedEvent(
    val message: String?,
    val key: String?,
    val devMessage: String?,
    val type: FailureReason,
) : ConfigSection {
    override val name: String = "parking-order-creation-failed"

    override fun properties(): Map<String, AnalyticsParam> = LinkedHashMap<String, AnalyticsParam>().apply {
        message?.let { AnalyticsHelper.putEntry("message", it, this, "message") }
        key?.let { AnalyticsHelper.putEntry("key", it, this, "key") }
        devMessage?.let { AnalyticsHelper.putEntry("dev-message", it, this, "dev-message") }
        // The type is always added and always comes last, so an event whose three texts are all
        // null still carries one entry.
        put("type", AnalyticsParam.ObjectProperty("type", type))
    }

    sealed class FailureReason(override val value: String) : AnalyticsValue {
        data object Backend : FailureReason(value = "backend")
        data object Network : FailureReason(value = "network")
        data object Parse : FailureReason(value = "parse")
        data object Unknown : FailureReason(value = "unknown")
    }
}
