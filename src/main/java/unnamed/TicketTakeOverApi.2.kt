/*
 * Retrofit API declaring one suspend call that posts a StartTicketTakeOverParkingRequest body and
 * returns the raw Response, so callers check the status and body themselves.
 */
package unnamed

import net.quarotro.android.tickettakeoverrepo.model.StartTicketTakeOverParkingRequest
import net.quarotro.android.tickettakeoverrepo.model.StartTicketTakeOverParkingResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface TicketTakeOverApi {
    @POST("/offstreet/ticket/takeover/start")
    suspend fun startTicketTakeOver(@Body request: StartTicketTakeOverParkingRequest): Response<StartTicketTakeOverParkingResponse>
}
