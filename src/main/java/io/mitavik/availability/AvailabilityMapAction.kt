/*
 * Sealed set of events the map screen can send: readiness, the visible bounds with zoom, the fetch
 * toggle, and transit and places layer toggles.
 */
package io.mitavik.availability

import com.google.android.gms.maps.model.LatLngBounds

sealed class AvailabilityMapAction {

    data class MapReady(val isReady: Boolean) : AvailabilityMapAction()

    /**
     * Carries the visible region together with its zoom, so both arrive in one event.
     */
    data class MapBoundsChanged(
        val latLngBounds: LatLngBounds,
        val zoom: Float,
    ) : AvailabilityMapAction()

    data class UpdateAvailabilityFetchState(val shouldFetch: Boolean) : AvailabilityMapAction()

    data class UpdateMapTransitEnabled(val enabled: Boolean) : AvailabilityMapAction()
    data class UpdateMapPlacesEnabled(val enabled: Boolean) : AvailabilityMapAction()
}
