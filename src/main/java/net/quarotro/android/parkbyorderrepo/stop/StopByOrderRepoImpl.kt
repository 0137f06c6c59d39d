/*
 * Stops a parking order through the stop API and, on an HTTP success, refreshes the ongoing
 * parking list and returns the outcome of that refresh. On an HTTP error the body is parsed with
 * Moshi into a BackendError, or into UnknownError if the body is absent or unparsable. JSON
 * exceptions from that path become ResponseParseError, and I/O exceptions become NetworkError.
 */
package net.quarotro.android.parkbyorderrepo.stop

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Moshi
import net.quarotro.android.ongoingparkingrepo.refreshOngoingParkingListWithRetry
import net.quarotro.android.parkbyorderrepo.common.OrderCoreBackendError
import net.quarotro.android.parkbyorderrepo.stop.models.stoporder.StopOrderClientRequest
import java.io.IOException
import unnamed.CrashlyticsLogger
import unnamed.Logger2
import unnamed.PurchaseOrderRepository
import unnamed.RequestResult
import unnamed.StopOrderApi
import unnamed.StopOrderParams

class StopByOrderRepoImpl internal constructor(
    private val errorRecorder: CrashlyticsLogger,
    private val client: StopOrderApi,
    private val ongoingParkingRepo: PurchaseOrderRepository,
    private val moshi: Moshi
) {

    // --- 2. Private Helper for Refreshing ---

    private suspend fun refreshOngoingParking(): RequestResult<Unit> {
        // Any unsuccessful result is replaced by a fixed UnknownError, so the refresh's own
        // failure detail is not passed on.
        val result = ongoingParkingRepo.refreshOngoingParkingListWithRetry()

        // A stop that succeeded on the server still reports UnknownError if the refresh
        // fails afterward.
        return if (result.isSuccess) {
            RequestResult.Success(Unit)
        } else {
            RequestResult.UnknownError(
                IllegalStateException("Failed to refresh ongoing parking list after stopping order.")
            )
        }
    }

    // --- 3. Private Helper for Error Parsing ---

    private fun <T> parseServerError(jsonError: String?): RequestResult<T> {
        // A null, empty or whitespace-only body gives UnknownError without any parse attempt.
        if (jsonError.isNullOrBlank()) {
            return RequestResult.UnknownError(IllegalStateException("Server returned error but no body."))
        }

        val adapter = moshi.adapter(OrderCoreBackendError::class.java)
        // Malformed JSON makes fromJson throw rather than return null, and that exception reaches
        // the catch blocks in stopOrderParking. A body of literal "null" returns null and ends in
        // the UnknownError below.
        val parsedError = adapter.fromJson(jsonError)

        return if (parsedError != null) {
            RequestResult.BackendError(
                key = parsedError.key,
                message = parsedError.message,
                devMessage = parsedError.devMessage,
                type = parsedError.type
            )
        } else {
            RequestResult.UnknownError(IllegalStateException("Failed to parse server error JSON."))
        }
    }

    suspend fun stopOrderParking(order: StopOrderParams): RequestResult<Unit> {
        // Catch order matters: JsonEncodingException is a subclass of IOException, so it must be
        // caught before the IOException branch, or malformed JSON would be reported as a network
        // error.
        try {
            // 1. Call the service
            val response = client.stopOrder(
                StopOrderClientRequest(
                    parkingId = order.orderId,
                    parkingUserId = order.parkingUserId
                )
            )
            // 2. Check HTTP status first
            if (response.isSuccessful) {
                // The server has already accepted the stop at this point, so the result now
                // depends only on the refresh.
                return refreshOngoingParking()
            } else {
                // 3. Parse the error body
                return parseServerError(response.errorBody()?.string())
            }

        } catch (moshiException: JsonDataException) {
            errorRecorder.logExceptionWithMessage("Error parsing JSON in stopOrderParking", moshiException)
            // Parse failures become ResponseParseError and are recorded with the error recorder,
            // unlike network failures, which are only logged.
            return RequestResult.ResponseParseError(moshiException)

        } catch (encodingException: JsonEncodingException) {
            errorRecorder.logExceptionWithMessage("Error parsing JSON in stopOrderParking", encodingException)
            // The encoding error is wrapped in a JsonDataException that keeps it as the cause, so
            // both parse branches give ResponseParseError the same exception type.
            return RequestResult.ResponseParseError(JsonDataException(encodingException.message, encodingException))

        } catch (ioException: IOException) {
            Logger2.forest.errorThrowableMessage(ioException, "Network failure in stopOrderParking")
            // Any other IOException, including reading the error body, is reported as a network error.
            return RequestResult.NetworkError(ioException)
        }
    }
}
