/*
 * Contract for parking area data: suspend calls fetch child areas near a coordinate and refresh or
 * update an area by id, while getParkingArea reads without suspending and may return null.
 */
package unnamed

import net.quarotro.android.parking.flows.common.network.models.BarcelonaChildParkingArea
import net.quarotro.android.parkingarea.models.ParkingArea
import net.quarotro.android.parkingarearepo.ParkingAreaResult

interface ParkingAreaRepository {

    suspend fun fetchChildAreas(
        lat: Double,
        lng: Double,
    ): List<BarcelonaChildParkingArea>?

    /**
     * force asks for a refresh even when data is already held.
     */
    suspend fun refreshParkingArea(
        areaId: Long,
        force: Boolean,
    ): ParkingAreaResult
    fun getParkingArea(areaId: Long): ParkingArea?

    suspend fun updateParkingArea(areaId: Long, reason: String): ParkingAreaResult
}
