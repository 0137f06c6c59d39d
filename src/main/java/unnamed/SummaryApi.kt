/*
 * Retrofit interface for charging and parking summaries, receipt emails and parking notes. Only
 * the charging summary returns a raw Response. The other three calls return AsyncState typed with
 * ApiCallError and carry ResponseType and ApiErrorType annotations. Under Retrofit, such a return
 * type needs a registered call adapter that can build AsyncState. Each of those three also
 * suppresses the lint rule named NetworkLayerClassJsonClassRule.
 */
package unnamed

import android.annotation.SuppressLint

import net.quarotro.android.summary.repository.declaration.model.ChargingSummary
import net.quarotro.android.summary.repository.declaration.model.MessageAndTitle
import net.quarotro.android.summary.repository.implementation.model.ApiHttpError
import net.quarotro.android.summary.repository.implementation.model.NotePostRequest
import net.quarotro.android.summary.repository.implementation.model.ParkingSummaryResponse
import net.quarotro.android.summary.repository.implementation.model.RequestReceiptBody
import net.quarotro.android.utils.network.ApiCallError

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SummaryApi {

    /**
     * If orderChargingId is null, Retrofit leaves that query parameter out, so the request is made
     * with parkingId alone.
     */
    @GET("android/api/history/chargingSummary")
    suspend fun getChargingSummary(
        @Query("parkingId") parkingId: Long,
        @Query("orderChargingId") orderChargingId: String?,
    ): Response<ChargingSummary>

    /**
     * The ResponseType annotation names ParkingSummaryResponse, while the success type returned to
     * the caller is ParkingSummary.
     */
    @SuppressLint("NetworkLayerClassJsonClassRule")
    @ResponseType(ParkingSummaryResponse::class)
    @ApiErrorType(ApiHttpError::class)
    @GET("android/api/history/parkingSummary")
    suspend fun getParkingSummary(
        @Query("parkingId") parkingId: Long,
        @Query("orderParkingId") orderParkingId: String?,
    ): AsyncState<ParkingSummary, ApiCallError>

    /**
     * Sends the RequestReceiptBody as the POST body, and a successful result carries a
     * MessageAndTitle.
     */
    @SuppressLint("NetworkLayerClassJsonClassRule")
    @POST("android/api/summary/email")
    @ResponseType(MessageAndTitle::class)
    @ApiErrorType(ApiHttpError::class)
    suspend fun sendReceiptEmail(
        @Body body: RequestReceiptBody,
    ): AsyncState<MessageAndTitle, ApiCallError>

    /**
     * There is no ResponseType annotation here, and success carries Unit, so only the status and
     * any ApiHttpError body matter.
     */
    @SuppressLint("NetworkLayerClassJsonClassRule")
    @POST("android/api/parking/{id}/note")
    @ApiErrorType(ApiHttpError::class)
    suspend fun postParkingNote(
        @Path("id") parkingId: Long,
        @Body notes: NotePostRequest,
    ): AsyncState<Unit, ApiCallError>

}
