/*
 * Retrofit service for the ongoing parking call; filterOutChargings is fixed to true, and the raw
 * Response leaves status checks to the caller.
 */
package unnamed

import net.quarotro.android.ongoingparkingrepo.network.OngoingParkingResponse

import retrofit2.Response
import retrofit2.http.GET

internal interface OngoingParkingApi {
    @GET("/parking/ongoing?filterOutChargings=true")
    suspend fun fetchOngoingParking(): Response<OngoingParkingResponse>
}
