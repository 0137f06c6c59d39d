/*
 * Holds the parking area id read from the saved state and wraps the area and tariff repositories.
 * The details view model uses it to fetch both by that id, and it returns null when a repository
 * result carries no area or no tariff.
 */
package net.quarotro.android.parking.flows.tickettakeover.common.ui.information.viewmodel

import androidx.lifecycle.SavedStateHandle
import net.quarotro.android.parkingarea.models.ParkingArea
import net.quarotro.android.parkingarearepo.getParkingAreaOrNull
import net.quarotro.android.tariffrepo.TariffRepoImpl
import net.quarotro.android.tariffrepo.models.Tariff
import net.quarotro.android.tariffrepo.tariffOrNull
import unnamed.ParkingAreaIdArgument
import unnamed.ParkingAreaRepository
import unnamed.getLongFromHandle

internal class ParkingDetailsRepoImpl(
    savedStateHandle: SavedStateHandle,
    val parkingAreaRepo: ParkingAreaRepository,
    val tariffRepo: TariffRepoImpl,
) {
    /**
     * Read once at construction, so every fetch uses this same id.
     */
    val parkingAreaId = ParkingAreaIdArgument.getLongFromHandle(savedStateHandle)

    suspend fun fetchParkingArea(): ParkingArea? =
        parkingAreaRepo.refreshParkingArea(parkingAreaId, false).getParkingAreaOrNull()

    suspend fun fetchTariff(): Tariff? =
        tariffRepo.getParkingAreaTariff(parkingAreaId).tariffOrNull()
}
