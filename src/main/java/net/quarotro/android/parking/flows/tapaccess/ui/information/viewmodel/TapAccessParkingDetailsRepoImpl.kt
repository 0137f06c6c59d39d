/*
 * Wraps the area and tariff repositories for one parking area whose id is read once from the saved
 * state. Both fetches use that same id. The view model calls the area fetch only when the cached
 * area is missing.
 */
package net.quarotro.android.parking.flows.tapaccess.ui.information.viewmodel

import androidx.lifecycle.SavedStateHandle
import net.quarotro.android.parkingarea.models.ParkingArea
import net.quarotro.android.parkingarearepo.getParkingAreaOrNull
import net.quarotro.android.tariffrepo.TariffRepoImpl
import net.quarotro.android.tariffrepo.models.Tariff
import net.quarotro.android.tariffrepo.tariffOrNull
import unnamed.ParkingAreaIdArgument
import unnamed.ParkingAreaRepository
import unnamed.getLongFromHandle

class TapAccessParkingDetailsRepoImpl(
    savedStateHandle: SavedStateHandle,
    val parkingAreaRepo: ParkingAreaRepository,
    val tariffRepo: TariffRepoImpl,
) {
    val parkingAreaId = ParkingAreaIdArgument.getLongFromHandle(savedStateHandle)

    suspend fun fetchParkingArea(): ParkingArea? {
        // This asks the area repository to refresh this area and unwraps the result into a
        // ParkingArea, or null when the result holds none.
        return parkingAreaRepo.refreshParkingArea(parkingAreaId, false).getParkingAreaOrNull()
    }

    suspend fun fetchTariff(): Tariff? {
        // Gets the tariff for the same area id, or null when the result carries no tariff.
        return tariffRepo.getParkingAreaTariff(parkingAreaId).tariffOrNull()
    }
}
