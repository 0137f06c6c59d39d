package unnamed

import java.util.LinkedHashMap

class ParkingEditButtonTappedEvent(
    private val source: FromScreen,
    private val parkingId: Long
) : AnalyticsEvent2 {

    /**
     * Every subtype reports the same source value, so value is final.
     */
    sealed class FromScreen : AnalyticsProperty {
        final override val value: String
            get() = "ongoing-parking-screen"

        data object OngoingParkingScreen : FromScreen()
    }

    override val name: String
        get() = "parking-edit-button-tapped"

    override fun properties(): Map<String, EventProperty> {
        // LinkedHashMap keeps "from" before "parking-id" when iterated.
        val map = LinkedHashMap<String, EventProperty>()
        map["from"] = EventProperty.SourceAttributeValue("from", source)
        map["parking-id"] = EventProperty.LongProperty("parking-id", parkingId)
        return map
    }
}
