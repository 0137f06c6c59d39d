package net.quarotro.android.messages

import android.location.Location
import unnamed.AnalyticsEvent3

/**
 * The event that asked for the location, sent again with the device's last known position
 * (empty when there is no fix), as ParkingLocationSuccessListener reports a position.
 */
class LastLocationAnalyticsEvent(location: Location?, reason: AnalyticsEvent3) :
    AnalyticsEvent3(reason.eventId, reason.tag) {
    init {
        attributes.putAll(reason.attributes)
        putAttribute(location?.let { "lat: ${it.latitude}, lon: ${it.longitude}" }, "GPS Location")
    }
}
