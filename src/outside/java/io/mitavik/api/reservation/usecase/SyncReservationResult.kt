/*
 * Wraps a ZoneReservationInfo as one result value.
 */
package io.mitavik.api.reservation.usecase

import io.mitavik.api.reservation.ui.ZoneReservationInfo

data class SyncReservationResult(
    val zoneReservationInfo: ZoneReservationInfo
)
