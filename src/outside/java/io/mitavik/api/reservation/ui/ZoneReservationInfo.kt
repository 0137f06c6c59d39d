/*
 * Same added, removed and visible shape as ActiveZoneReservationInfo, but holding zones without
 * sessions.
 */
package io.mitavik.api.reservation.ui

import io.mitavik.api.reservation.wire.reservation.ReservationZone

data class ZoneReservationInfo(
    val added: Map<Int, ReservationZone> = mapOf(),
    val removed: Map<Int, ReservationZone> = mapOf(),
    val visibleZones: Map<Int, ReservationZone> = mapOf()
) {
    /**
     * Omitted added and removed become empty maps; an omitted visibleZones carries over from this
     * instance.
     */
    fun copyDefaults(
        added: Map<Int, ReservationZone>? = null,
        removed: Map<Int, ReservationZone>? = null,
        visibleZones: Map<Int, ReservationZone>? = null
    ) = copy(
        added ?: mapOf(),
        removed ?: mapOf(),
        visibleZones ?: this.visibleZones
    )
}
