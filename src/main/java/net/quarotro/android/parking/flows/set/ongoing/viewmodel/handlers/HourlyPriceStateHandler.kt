/*
 * Refreshes a parking area through the repository and turns its hourly tariff into an AmountState
 * for display.
 */
package net.quarotro.android.parking.flows.set.ongoing.viewmodel.handlers

import net.quarotro.android.parkingarea.models.ParkingArea
import net.quarotro.android.parkingarearepo.ParkingAreaResult
import net.quarotro.android.parkingarearepo.getParkingAreaOrNull
import unnamed.AmountState
import unnamed.ParkingAreaRepository

class HourlyPriceStateHandler(
    private val parkingAreaRepo: ParkingAreaRepository
) {
    suspend fun fetchHourlyPrice(areaId: Long): AmountState {
        val parkingAreaResult: ParkingAreaResult = parkingAreaRepo.refreshParkingArea(areaId, false)
        val area: ParkingArea? = parkingAreaResult.getParkingAreaOrNull()
        // A result that yields no area gives AmountState.None, the same as an area with no tariff.
        if (area != null) {
            val tariffPricePerHour: Double? = area.tariffPricePerHour
            // Only an exact 0.0 maps to Zero; any other value, including a negative one, becomes
            // Data. For example, 2.5 gives Data(2.5, area.tariffCurrency).
            val result: AmountState = when {
                tariffPricePerHour == null -> AmountState.None
                tariffPricePerHour == 0.0 -> AmountState.Zero
                else -> AmountState.Data(
                    amount = tariffPricePerHour,
                    currency = area.tariffCurrency
                )
            }
            return result
        }
        return AmountState.None
    }
}
