/*
 * An analytics event with a fixed name and no properties.
 */
package unnamed

class SonicAnimationSeenEvent() : ConfigSection {

    /**
     * The variant argument is ignored.
     */
    constructor(variant: Int) : this()

    override fun properties(): Map<String, AnalyticsParam>
        = mapOf()

    override val name: String
        get() = "payment-mastercard-sonic-animation-seen"
}
