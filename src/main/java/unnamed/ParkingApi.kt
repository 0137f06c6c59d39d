/*
 * Retrofit POST endpoints for one parking, with the parking id filled into the path.
 */
package unnamed

import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.networking.ReportStopEndTimeRequest
import net.quarotro.android.parking.flows.common.network.models.Parking
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ParkingApi {

    /**
     * Takes a raw OkHttp body, so the caller sets content and media type. No response body is
     * decoded.
     */
    @POST("parking/{parkingid}/suspend")
    suspend fun suspendParking(
        @Path("parkingid") parkingId: Long,
        @Body body: okhttp3.RequestBody
    ): Response<Unit>

    /**
     * The Parking comes from the response body, which Retrofit leaves null on unsuccessful calls.
     */
    @POST("parking/{parkingid}/reportstop")
    suspend fun reportStopEndTime(
        @Path("parkingid") parkingId: Long,
        @Body reportStopEndTimeRequest: ReportStopEndTimeRequest
    ): Response<Parking>

}
