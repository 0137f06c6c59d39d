/*
 * Replaces an area that is both EVC and multi-choice with its linked charging area, found through
 * the charging repository and loaded from the parking area repository; other areas, or failed
 * lookups, stay as given.
 */
package net.quarotro.android.parking.flows.router

import net.quarotro.android.parkingarea.models.ParkingArea
import net.quarotro.android.parkingarearepo.getParkingAreaOrNull
import unnamed.ChargingRepo
import unnamed.ParkingAreaRepository

internal class ChargingChargingAreaEvaluatorImpl(
    private val chargingRepo: ChargingRepo,
    private val parkingAreaRepo: ParkingAreaRepository
) {
    suspend fun evaluateReplacement(parkingArea: ParkingArea): ParkingArea {
        if (!(parkingArea.isEvc && parkingArea.isMultiChoice)) return parkingArea

        return getLinkedEvcAreaOrNull(parkingArea.id) ?: parkingArea
    }

    private suspend fun getLinkedEvcAreaOrNull(parkingAreaId: Long): ParkingArea? {
        // Get actual charging area
        val chargingAreaId = chargingRepo
            .getChargingAreaFromMultiChoice(parkingAreaId)
            .let { it as? ChargingRepo.ChargingAreaResult.ChargingAreaSuccess }?.data
            ?.chargingAreaId

        // A missing id, a non-success result or an id of zero or below gives null, and
        // evaluateReplacement then keeps the original area.
        return if (chargingAreaId != null && chargingAreaId > 0L) {

            // Passing force = false lets a fresh cached copy of the charging area answer.
            return parkingAreaRepo
                .refreshParkingArea(chargingAreaId, force = false)
                .getParkingAreaOrNull()
        } else null
    }
}
