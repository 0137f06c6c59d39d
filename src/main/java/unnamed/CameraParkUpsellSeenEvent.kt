package unnamed

/**
 * An event indicating that the camera-park upsell was seen by the end-user
 */
class CameraParkUpsellSeenEvent(
    val source: UpsellSource,
) : ConfigSection {
    /**
     * Fixed event name sent with every instance.
     */
    override val name: String
        get() = "camera-park-upsell-seen"

    override fun properties(): Map<String, AnalyticsParam> {
        val props = mutableMapOf<String, AnalyticsParam>()
        // The property is keyed "from" and carries the source's string value, "confirmation" or
        // "ongoing".
        props["from"] = AnalyticsParam.ObjectProperty("from", source)
        return props
    }

    /**
     * The source of the upsell shown
     */
    sealed class UpsellSource(override val value: String) : AnalyticsValue {
        data object Confirmation : UpsellSource("confirmation")
        data object Ongoing : UpsellSource("ongoing")
    }
}
