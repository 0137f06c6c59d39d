package unnamed

/**
 * Each event carries one property, reason, holding the given string.
 */
class NoParkingScreenSeenEvent(val reason: String) : AnalyticsEvent {
    override fun properties(): Map<String, EventProperty> {
        return mutableMapOf<String, EventProperty>().apply {
            put("reason", EventProperty.StringAttributeValue("reason", reason))
        }
    }

    override val name: String
        get() = "parking-order-no-parking-screen-seen"
}
