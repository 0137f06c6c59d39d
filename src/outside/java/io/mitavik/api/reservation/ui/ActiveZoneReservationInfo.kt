/*
 * Immutable snapshot of zones keyed by Int: added and removed entries each pair a zone with its
 * active reservation session, alongside the visible zones.
 */
package io.mitavik.api.reservation.ui

import io.mitavik.api.reservation.wire.reservation.ActiveReservationSession
import io.mitavik.api.reservation.wire.reservation.ReservationZone

data class ActiveZoneReservationInfo(
    val added: Map<Int, Pair<ActiveReservationSession, ReservationZone>> = mapOf(),
    val removed: Map<Int, Pair<ActiveReservationSession, ReservationZone>> = mapOf(),
    val visibleZones: Map<Int, ReservationZone> = mapOf()
) {
    /**
     * Unlike copy, omitted added and removed reset to empty maps while omitted visibleZones keeps
     * its value, e.g. copyDefaults(added = x) clears removed.
     */
    fun copyDefaults(
        added: Map<Int, Pair<ActiveReservationSession, ReservationZone>>? = null,
        removed: Map<Int, Pair<ActiveReservationSession, ReservationZone>>? = null,
        visibleZones: Map<Int, ReservationZone>? = null
    ) = copy(
        added ?: mapOf(),
        removed ?: mapOf(),
        visibleZones ?: this.visibleZones
    )
}
