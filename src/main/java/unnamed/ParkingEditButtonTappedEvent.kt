/*
 * Builds the parking-edit-button-tapped analytics event, whose properties carry the screen it came
 * from and the parking id.
 */
package unnamed

import java.util.LinkedHashMap

class ParkingEditButtonTappedEvent(
    private val source: FromScreen,
    private val parkingId: Long
) : ConfigSection {

    sealed class FromScreen : AnalyticsValue {
        /**
         * The getter is final, so no FromScreen subclass can report a different value.
         */
        final override val value: String
            get() = "ongoing-parking-screen"

        data object OngoingParkingScreen : FromScreen()
    }

    override val name: String
        get() = "parking-edit-button-tapped"

    override fun properties(): Map<String, AnalyticsParam> {
        // LinkedHashMap keeps insertion order, so from comes before parking-id.
        val map = LinkedHashMap<String, AnalyticsParam>()
        map["from"] = AnalyticsParam.ObjectProperty("from", source)
        map["parking-id"] = AnalyticsParam.LongProperty("parking-id", parkingId)
        return map
    }
}
