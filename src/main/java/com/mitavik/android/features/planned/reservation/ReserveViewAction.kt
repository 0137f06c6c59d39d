/*
 * Defines the closed set of actions the reservation screen can raise, as a sealed hierarchy so a
 * `when` over them can be exhaustive without an else branch. Cases that need input carry it as
 * data-class fields and compare by value, while cases without a payload are singleton objects.
 */
package com.mitavik.android.features.planned.reservation

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import java.util.Date

sealed class ReserveViewAction {
    data class MapReady(val isReady: Boolean) : ReserveViewAction()
    data class SearchAtLocation(val location: LatLng?) : ReserveViewAction()
    /**
     * Equality checks both the bounds and the integer zoom, so two actions that differ only in
     * zoom are not equal.
     */
    data class MapBoundsChanged(val latLngBounds: LatLngBounds, val zoom: Int) : ReserveViewAction()
    data class UpdateStartTime(val date: Date) : ReserveViewAction()
    data class UpdateEndTime(val date: Date) : ReserveViewAction()
    data class RequestReservationSheet(val zoneId: Int) : ReserveViewAction()
    data class RequestVenueDetailSheet(val zoneId: Int) : ReserveViewAction()
    data class RequestBookReservationSheet(val zoneId: Int) : ReserveViewAction()
    data class RequestReservationDetails(val zoneId: Int) : ReserveViewAction()
    data class UpdateListState(val isListVisible: Boolean) : ReserveViewAction()
    object DisableMap : ReserveViewAction()
    object CheckForFiltersChanges : ReserveViewAction()
    object SelectGoogleSearchForLocation : ReserveViewAction()
    object SelectChangeTimeFrameOptions : ReserveViewAction()
    object RequestGrantPermission : ReserveViewAction()
    object RequestNotGrantPermission : ReserveViewAction()
    object GPSEnabled : ReserveViewAction()
}
