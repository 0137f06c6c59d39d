/*
 * Declares a Retrofit endpoint that POSTs a reservations request body to the offstreet redirect
 * path and returns the whole HTTP response to a coroutine caller.
 */
package unnamed

import net.quarotro.android.reservations.data.api.model.ReservationsRequestBody
import net.quarotro.android.reservations.data.api.model.ReservationsResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ReservationsRedirectApi {
    @POST("/offstreet/reservations/redirect")
    suspend fun redirectReservation(@Body request: ReservationsRequestBody): Response<ReservationsResponseBody>
}
