/*
 * Reads the parking area id from saved navigation state once, then uses it to fetch that area and
 * its tariff from the two repositories. Each fetch returns a nullable result, so callers check for
 * null instead of handling the repositories' result types.
 */
package net.quarotro.android.parking.flows.set.common.parkingareadetails.viewmodel

import androidx.lifecycle.SavedStateHandle
import net.quarotro.android.parkingarea.models.ParkingArea
import net.quarotro.android.parkingarearepo.getParkingAreaOrNull
import net.quarotro.android.tariffrepo.TariffRepoImpl
import net.quarotro.android.tariffrepo.models.Tariff
import net.quarotro.android.tariffrepo.tariffOrNull
import unnamed.ParkingAreaRepository
import unnamed.ParkingAreaRoute
import unnamed.requireStringFromHandle

class ParkingAreaDetailsRepoImpl(
    savedStateHandle: SavedStateHandle,
    val parkingAreaRepo: ParkingAreaRepository,
    val tariffRepo: TariffRepoImpl,
) {
    /**
     * Parsed at construction, so a non-numeric argument makes toLong throw NumberFormatException
     * before any fetch runs.
     */
    val parkingAreaId = ParkingAreaRoute.parkingAreaIdArg.requireStringFromHandle(savedStateHandle).toLong()

    suspend fun fetchParkingArea(): ParkingArea? {
        // The raw repository result is unwrapped by getParkingAreaOrNull, so the view model only
        // sees an area or null.
        val parkingArea = parkingAreaRepo.refreshParkingArea(parkingAreaId, false)

        return parkingArea.getParkingAreaOrNull()
    }

    suspend fun fetchTariff(): Tariff? {
        val tariffResult = tariffRepo.getParkingAreaTariff(parkingAreaId)

        return tariffResult.tariffOrNull()
    }
}
