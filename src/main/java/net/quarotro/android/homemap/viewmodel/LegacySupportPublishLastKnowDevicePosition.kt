package net.quarotro.android.homemap.viewmodel

import android.location.Location
import unnamed.LocationSessionDependencies

/**
 * Publishes the last known device position to session storage for legacy support.
 */
public fun publishLastKnowDevicePosition(session: LocationSessionDependencies, last: Location) {
    // The value comes first and the key second. Both coordinates go under fixed keys, so each call
    // overwrites the previous position.
    session.sessionStorage.putDouble(last.latitude, "gps-last-known-lat")
    session.sessionStorage.putDouble(last.longitude, "gps-last-known-lon")
}
