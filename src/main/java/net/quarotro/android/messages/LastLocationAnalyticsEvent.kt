package net.quarotro.android.messages

import android.location.Location
import unnamed.AnalyticsEvent3

/**
 * The reason's event with the device's last known location added as "GPS location"; a null
 * location leaves the reason's attributes as they are.
 */
class LastLocationAnalyticsEvent(
    val location: Location?,
    val reason: AnalyticsEvent3,
) : AnalyticsEvent3(reason.eventId, reason.tag) {
    init {
        attributes.putAll(reason.attributes)
        if (location != null) {
            putAttribute("lat: ${location.latitude}, lon: ${location.longitude}", "GPS location")
        }
    }
}
