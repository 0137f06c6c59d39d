/*
 * Analytics event named parking-order-multi-policy-screen-seen; its properties map holds one long
 * entry, number-of-options, taken from the constructor value.
 */
package unnamed

class ParkingOrderMultiPolicyScreenSeenEvent(private val numberOfOptions: Long) :
    ConfigSection {
    override val name: String
        get() = "parking-order-multi-policy-screen-seen"

    override fun properties(): Map<String, AnalyticsParam> = LinkedHashMap<String, AnalyticsParam>().apply {
        put("number-of-options", AnalyticsParam.LongProperty("number-of-options", numberOfOptions))
    }

}
