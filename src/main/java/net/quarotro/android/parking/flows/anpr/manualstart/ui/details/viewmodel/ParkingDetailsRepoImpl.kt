/*
 * Gives the details view model access to a parking area and its tariff. Both are looked up by an
 * area id that is read once from the SavedStateHandle when the object is built.
 */
package net.quarotro.android.parking.flows.anpr.manualstart.ui.details.viewmodel

import net.quarotro.android.parkingarea.models.ParkingArea
import net.quarotro.android.parkingarearepo.getParkingAreaOrNull
import net.quarotro.android.tariffrepo.TariffRepoImpl
import net.quarotro.android.tariffrepo.models.Tariff
import net.quarotro.android.tariffrepo.tariffOrNull
import unnamed.ParkingAreaIdArgument
import unnamed.ParkingAreaRepository
import androidx.lifecycle.SavedStateHandle
import unnamed.getLongFromHandle

internal class ParkingDetailsRepoImpl(
    savedStateHandle: SavedStateHandle,
    val parkingAreaRepo: ParkingAreaRepository,
    val tariffRepo: TariffRepoImpl
) {
    internal val parkingAreaId = ParkingAreaIdArgument.getLongFromHandle(savedStateHandle)

    /**
     * Asks the repository to refresh the area, passing false as the second argument, and unwraps
     * the result with getParkingAreaOrNull. A null result makes the view model show Error.
     */
    internal suspend fun fetchParkingArea(): ParkingArea? {
        val result = parkingAreaRepo.refreshParkingArea(parkingAreaId, false)
        return result.getParkingAreaOrNull()
    }

    /**
     * A null from tariffOrNull leaves the view model's tariffState at NoneState.
     */
    internal suspend fun fetchTariff(): Tariff? {
        val tariffResult = tariffRepo.getParkingAreaTariff(
            parkingAreaId,
        )
        return tariffResult.tariffOrNull()
    }
}
