/*
 * Describes a screen-seen event with a fixed name and one property, the number of options, sent as
 * a long parameter keyed "number-of-options".
 */
package unnamed

class BuyTimePickerScreenSeenEvent(val optionCount : Long) : ConfigSection {

    override val name: String
        get() = "parking-order-buy-time-picker-screen-seen"
    override fun properties(): Map<String, AnalyticsParam> {
        return mutableMapOf(
            "number-of-options" to AnalyticsParam.LongProperty("number-of-options", optionCount)
        )
    }
}
