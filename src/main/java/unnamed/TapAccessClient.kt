/*
 * Retrofit suspend endpoints for barrier parking: fetching garage info, starting and stopping a
 * parking, and opening the pedestrian door. All four calls are POSTs that return a Response, so
 * callers check the status before reading the body.
 */
package unnamed

import android.annotation.SuppressLint
import net.quarotro.android.parking.flows.common.network.models.Parking
import net.quarotro.android.tapaccessrepo.model.GarageInfoRequest
import net.quarotro.android.tapaccessrepo.model.OpenPedestrianDoorRequest
import net.quarotro.android.tapaccessrepo.model.StartTapAccessParkingRequest
import net.quarotro.android.tapaccessrepo.model.StopTapAccessParkingRequest
import net.quarotro.android.tapaccessrepo.model.TapAccessParkingArea
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface TapAccessClient {

    @POST("offstreet/barrier/parking/garageInfo")
    suspend fun getGarageInfo(@Body request: GarageInfoRequest): Response<TapAccessParkingArea>

    @POST("offstreet/barrier/parking/start")
    suspend fun startParking(@Body request: StartTapAccessParkingRequest): Response<Parking>

    /**
     * The parkingId argument fills the {parkingId} path segment, while the request body carries
     * the remaining stop data.
     */
    @POST("offstreet/barrier/parking/{parkingId}/stop")
    suspend fun stopParking(
        @Body request: StopTapAccessParkingRequest,
        @Path(value = "parkingId") parkingId: Long
    ): Response<Parking>

    /**
     * The Response<Unit> type means callers here read only the status, not a body.
     */
    @SuppressLint("NetworkLayerClassJsonClassRule")
    @POST("offstreet/barrier/parking/open")
    suspend fun openPedestrianDoor(@Body request: OpenPedestrianDoorRequest): Response<Unit>
}
