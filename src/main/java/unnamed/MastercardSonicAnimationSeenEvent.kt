package unnamed

/**
 * Analytics event sent when the Mastercard Sonic animation was shown on starting a parking; it carries no properties,
 * whatever the [variant].
 */
class MastercardSonicAnimationSeenEvent(val variant: Int) : ConfigSection {
    override val name: String
        get() = "mastercard-sonic-animation-seen"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
