/*
 * Declares the closed set of one-shot effects a reservation map screen can be told to perform.
 * Some effects are data-free singletons, and the rest carry map coordinates, zone and session
 * data, a venue or a booking time window. Because the class is sealed, a `when` over it can be
 * exhaustive, so adding a subtype forces every such handler to deal with it.
 */
package com.mitavik.android.features.planned.reservation

import com.google.android.gms.maps.model.LatLng
import io.mitavik.api.reservation.wire.reservation.ActiveReservationSession
import io.mitavik.api.reservation.wire.reservation.ReservationZone
import io.mitavik.api.reservation.wire.venue.ReservationVenue

sealed class ReserveViewEffect {
    object GoogleSearchForLocation: ReserveViewEffect()
    data class CenterOnLocation(val location: LatLng): ReserveViewEffect()
    /**
     * A single effect carries the flag, so the same type both starts and ends a loading indicator.
     */
    data class Loading(val isLoading: Boolean): ReserveViewEffect()
    data class ShowReservationDetailsScreen(
        val actionInfo: ActiveReservationSession,
        val reservationZoneInfo: ReservationZone
    ): ReserveViewEffect()
    data class ShowVenueDetailSheet(val venue: ReservationVenue): ReserveViewEffect()

    /**
     * The booking window is given twice, as display strings and as Long values, together with a
     * zone abbreviation and id; every field is required.
     */
    data class ShowBookReservationSheet(
        val internalZoneCode: String,
        val startTime: String,
        val dateStartTime: Long,
        val dateEndTime: Long,
        val endTime: String,
        val timeZoneAbbr: String,
        val timeZoneId: String,
    ): ReserveViewEffect()
    data class ShowReservationSheet(val mapItem: ReservationZone): ReserveViewEffect()
    object ShowPermissionSettings: ReserveViewEffect()
    object ShowPermissionModal: ReserveViewEffect()
    object ShowMapDisabled: ReserveViewEffect()
    object HideList: ReserveViewEffect()
    object ShowList: ReserveViewEffect()
    object ShowSearchAreaError: ReserveViewEffect()
    object ShowChangeTimeFrameOptions: ReserveViewEffect()
}
