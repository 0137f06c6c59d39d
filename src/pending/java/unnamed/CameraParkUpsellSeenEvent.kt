package unnamed

/**
 * An event indicating that the camera-park upsell was seen by the end-user
 */
class CameraParkUpsellSeenEvent(
    val source: UpsellSource,
) : AnalyticsEvent {
    /**
     * Fixed event name sent with every instance.
     */
    override val name: String
        get() = "camera-park-upsell-seen"

    override fun properties(): Map<String, EventProperty> {
        val props = mutableMapOf<String, EventProperty>()
        // The property is keyed "from" and carries the source's string value, "confirmation" or
        // "ongoing".
        props["from"] = EventProperty.PropertyValue("from", source)
        return props
    }

    /**
     * The source of the upsell shown
     */
    sealed class UpsellSource(override val value: String) : AnalyticsProperty {
        data object Confirmation : UpsellSource("confirmation")
        data object Ongoing : UpsellSource("ongoing")
    }
}
