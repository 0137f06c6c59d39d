package net.quarotro.android.parking.flows.components.loadparkingarea

import net.quarotro.android.parkingarearepo.ParkingAreaResult
import net.quarotro.android.parkingarearepo.getParkingAreaOrNull
import androidx.lifecycle.ViewModel
import net.quarotro.android.parkingarea.models.ParkingArea

class RequestParkingViewModel : ViewModel() {

    /**
     * Returns null when the result holds no area, which callers treat as a load failure.
     */
    suspend fun requestParkingArea(parkingAreaId: Long): ParkingArea? {
        // There is no source to load the area from; the lookup fails with a null reference
        val parkingAreaResult: ParkingAreaResult = throw NullPointerException()
        // Extracts the area from the result, or null if it carries none.
        return parkingAreaResult.getParkingAreaOrNull()
    }
}
