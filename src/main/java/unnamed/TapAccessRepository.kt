/*
 * Suspending contract for one garage access flow: fetch a garage's parking area, start a parking
 * session, stop it, and open a pedestrian door. Stopping needs the session id as a separate
 * argument next to its request body, while the other calls take a single request.
 */
package unnamed

import net.quarotro.android.parking.flows.common.network.models.Parking
import net.quarotro.android.tapaccessrepo.model.GarageInfoRequest
import net.quarotro.android.tapaccessrepo.model.OpenPedestrianDoorRequest
import net.quarotro.android.tapaccessrepo.model.StartTapAccessParkingRequest
import net.quarotro.android.tapaccessrepo.model.StopTapAccessParkingRequest
import net.quarotro.android.tapaccessrepo.model.TapAccessParkingArea
import retrofit2.Response

/**
 * Calls return the raw Retrofit Response so callers can check the HTTP status.
 */
interface TapAccessRepository {

    suspend fun getGarageInfo(request: GarageInfoRequest): Response<TapAccessParkingArea>

    suspend fun startParking(request: StartTapAccessParkingRequest): Response<Parking>

    suspend fun stopParking(
        request: StopTapAccessParkingRequest,
        parkingId: Long
    ): Response<Parking>

    suspend fun openPedestrianDoor(request: OpenPedestrianDoorRequest): Response<Unit>
}
