/*
 * Declares a Retrofit endpoint that POSTs a stop-beacon report for one off-street parking, with
 * the parking id placed into the URL path.
 */
package unnamed

import net.quarotro.android.parking.flows.anpr.beacon.data.api.model.StopBeaconReportRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface BeaconReportApi {
    /**
     * Response<Unit> leaves the HTTP status for the caller to check and ignores any body.
     */
    @POST("/offstreet/{parkingId}/beacons/reportstop")
    suspend fun reportStop(
        @Path("parkingId") parkingId: String,
        @Body body: StopBeaconReportRequest
    ): Response<Unit>
}
