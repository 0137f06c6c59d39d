/*
 * Loads a parking area by id for the ensure-loaded navigation step and turns the repository result
 * into the area itself or null.
 */
package net.quarotro.android.parking.flows.components.loadparkingarea

import net.quarotro.android.parkingarearepo.ParkingAreaResult
import net.quarotro.android.parkingarearepo.getParkingAreaOrNull
import androidx.lifecycle.ViewModel
import net.quarotro.android.parkingarea.models.ParkingArea
import unnamed.ParkingAreaRepository

class RequestParkingViewModel(
    private val parkingAreaRepository: ParkingAreaRepository,
) : ViewModel() {

    /**
     * Suspends until the repository answers. A null return means no area was had, which the nav
     * graph either shows as an error or ignores.
     */
    suspend fun requestParkingArea(parkingAreaId: Long): ParkingArea? {
        // The area comes from the repository: what it holds, else a fetch.
        val parkingAreaResult: ParkingAreaResult = parkingAreaRepository.refreshParkingArea(parkingAreaId, false)
        return parkingAreaResult.getParkingAreaOrNull()
    }
}
