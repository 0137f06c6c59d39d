package unnamed

import net.quarotro.android.parking.flows.common.network.models.Parking
import net.quarotro.android.parkingrepo.set.start.StartParkingRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Starts parkings for ParkingCore: the generic start, and the start that authorizes the telco
 * billing with it (the parking paths the clients name, android/api/parking/start and
 * android/api/parking/authorize_and_start).
 */
interface ParkingClient {
    @POST("android/api/parking/start")
    suspend fun startGenericParking(@Body request: StartParkingRequest): Response<Parking>

    @POST("android/api/parking/authorize_and_start")
    suspend fun startTelcoParking(@Body request: StartParkingRequest): Response<Parking>
}
