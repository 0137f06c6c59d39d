/*
 * Loads the parking area into the handler state. It first tries a non-forced refresh, and only if
 * that yields no area does it try a forced one.
 */
package net.quarotro.android.parking.flows.charging.start.confirm

import kotlinx.coroutines.flow.update
import net.quarotro.android.parkingarearepo.getParkingAreaOrNull

class FetchParkingAreaBlock(
    private val handler: ConfirmChargingHandler,
    private val parkingAreaId: Long
) {
    suspend fun run() {
        val firstAttempt = handler.parkingAreaRepo.refreshParkingArea(parkingAreaId, force = false)
        firstAttempt.getParkingAreaOrNull()?.let { area ->
            handler.state.update { it.copy(parkingArea = area) }
            // Returning here skips the forced refresh once a cached or non-forced result is
            // usable.
            return
        }
        val forceAttempt = handler.parkingAreaRepo.refreshParkingArea(parkingAreaId, force = true)
        // If this attempt also yields no area, the state keeps whatever parking area it already
        // had.
        forceAttempt.getParkingAreaOrNull()?.let { area ->
            handler.state.update { it.copy(parkingArea = area) }
        }
    }
}
