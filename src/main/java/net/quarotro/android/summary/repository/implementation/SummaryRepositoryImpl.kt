package net.quarotro.android.summary.repository.implementation

import net.quarotro.android.summary.repository.implementation.model.NotePostRequest
import net.quarotro.android.summary.repository.implementation.model.RequestReceiptBody
import unnamed.ChargingSummaryState
import unnamed.SummaryApi
import kotlin.coroutines.cancellation.CancellationException

/**
 * [SummaryRepositoryImpl] provides access to Summary API.
 * Provide [SummaryApi] to access the REST API.
 *
 */
class SummaryRepositoryImpl(val summaryClient: SummaryApi) {

    /**
     * Throws only on cancellation: any other failure, including a non-2xx response, yields an Empty
     * state instead of an error.
     */
    suspend fun getChargingSummary(id: Long, userId: String?): ChargingSummaryState {
        return try {
            val response = summaryClient.getChargingSummary(id, userId)

            if (response.isSuccessful) {
                // A successful response may still carry a null body, which is passed to Loaded as
                // is.
                ChargingSummaryState.Loaded(response.body())
            } else {
                ChargingSummaryState.Empty()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ChargingSummaryState.Empty()
        }
    }

    /**
     * Returns the raw API result; failures propagate to the caller.
     */
    suspend fun requestReceipt(parkingId: Long, parkingUserId: Long) =
        summaryClient.sendReceiptEmail(
            body = RequestReceiptBody(
                parkingId = parkingId,
                parkingUserId = parkingUserId
            )
        )

    suspend fun postNote(parkingId: Long, note: String) =
        summaryClient.postParkingNote(parkingId, NotePostRequest(note = note))
}
