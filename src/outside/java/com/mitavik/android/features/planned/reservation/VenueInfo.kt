package com.mitavik.android.features.planned.reservation

import io.mitavik.api.reservation.wire.venue.ReservationVenue

/**
 * Unlike copy, copyDefaults clears any added or removed list that is not passed, so earlier
 * changes never carry over into the next state.
 */
data class VenueInfo(
    val added: List<ReservationVenue> = emptyList(),
    val removed: List<ReservationVenue> = emptyList(),
    val allVenues: List<ReservationVenue> = emptyList()
) {
    // Omitted added/removed fall back to empty lists; an omitted allVenues keeps the current one.
    fun copyDefaults(
        added: List<ReservationVenue>? = null,
        removed: List<ReservationVenue>? = null,
        allVenues: List<ReservationVenue>? = null
    ) = copy(added ?: emptyList(), removed ?: emptyList(), allVenues ?: this.allVenues)
}
