package net.quarotro.android.homemap.viewmodel

import unnamed.DimensionProvider
import unnamed.LocationSessionDependencies

/**
 * Publishes the last known device position to session storage for legacy support.
 */
public fun publishLastKnowDevicePosition(session: LocationSessionDependencies, last: DimensionProvider) {
    // The value comes first and the key second. Both coordinates go under fixed keys, so each call
    // overwrites the previous position.
    session.sessionStorage.putDouble(last.latitude, "gps-last-known-lat")
    session.sessionStorage.putDouble(last.longitude, "gps-last-known-lon")
}
