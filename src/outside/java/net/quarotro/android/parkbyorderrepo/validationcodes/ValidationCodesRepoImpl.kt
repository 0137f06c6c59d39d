/*
 * Sends validation codes for an order to the backend and turns the outcome into a RequestResult.
 * addValidationCodes maps the repo input onto the client request body and calls the client. On an
 * unsuccessful response it hands the error body to parseErrorBody. On success it refreshes the
 * ongoing parking list before reporting Success. JSON data errors are recorded through the crash
 * logger, and IO failures are logged and returned as NetworkError.
 */
package net.quarotro.android.parkbyorderrepo.validationcodes

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import net.quarotro.android.ongoingparkingrepo.refreshOngoingParkingListWithRetry
import net.quarotro.android.parkbyorderrepo.common.OrderCoreBackendError
import unnamed.CrashlyticsLogger
import unnamed.Logger2
import unnamed.PurchaseOrderRepository
import unnamed.RequestResult
import unnamed.ValidationCodesClient
import unnamed.ValidationCodesRepoRequest
import java.io.IOException

internal class ValidationCodesRepoImpl(
    private val errorRecorder: CrashlyticsLogger,
    private val client: ValidationCodesClient,
    private val ongoingParkingRepo: PurchaseOrderRepository,
    private val moshi: Moshi,
) {
    /**
     * Every handled outcome is returned as a RequestResult, but only JsonDataException and
     * IOException are caught, so any other exception reaches the caller.
     */
    suspend fun addValidationCodes(input: ValidationCodesRepoRequest): RequestResult<Unit> {
        return try {
            val requestBody = ValidationCodesClientRequest(
                orderId = input.orderId,
                areaId = input.areaId,
                codes = input.codes,
            )

            val response = client.addValidationCodes(requestBody)
            // The error body is read before the success check, and it stays null when the response
            // carries none.
            val rawErrorBody = response.errorBody()?.string()

            if (!response.isSuccessful) {
                // Malformed error JSON raises Moshi's JsonEncodingException, which is an
                // IOException, so that case returns through the NetworkError branch below.
                return parseErrorBody(rawErrorBody)
            }

            onValidationCodesSuccess()
        } catch (e: JsonDataException) {
            errorRecorder.logExceptionWithMessage(
                "Error parsing JSON in validationCodesRepo",
                e,
            )
            RequestResult.ResponseParseError(e)
        } catch (e: IOException) {
            Logger2.forest.errorThrowableMessage(
                e,
                "Network failure in validationCodesRepo",
            )
            RequestResult.NetworkError(e)
        }
    }

    /**
     * This runs only after a successful response, so the caller sees Success only when both the
     * codes call and the list refresh succeed.
     */
    private suspend fun onValidationCodesSuccess(): RequestResult<Unit> {
        val refreshResult = ongoingParkingRepo.refreshOngoingParkingListWithRetry()

        // A failed refresh yields UnknownError even though the server already accepted the
        // codes.
        return if (refreshResult.isSuccess) {
            RequestResult.Success(Unit)
        } else {
            RequestResult.UnknownError(
                IllegalStateException(
                    "Failed to refresh ongoing parking list after applying validation codes",
                ),
            )
        }
    }

    /**
     * The generic T lets this result fit any RequestResult type; here it is used as
     * RequestResult<Unit>.
     */
    private fun <T> parseErrorBody(raw: String?): RequestResult<T> {
        // Null, empty and whitespace-only bodies all end here without calling Moshi.
        if (raw.isNullOrBlank()) {
            return RequestResult.UnknownError(
                IllegalStateException("Server returned error but no body."),
            )
        }

        // The adapter is looked up on every call, and fromJson returns null only when the body is
        // the JSON literal null.
        return when (
            val parsed = moshi
                .adapter(OrderCoreBackendError::class.java)
                .fromJson(raw)
        ) {
            null -> RequestResult.UnknownError(
                IllegalStateException("Failed to parse server error JSON."),
            )

            else -> RequestResult.BackendError(
                key = parsed.key,
                message = parsed.message,
                devMessage = parsed.devMessage,
                type = parsed.type,
            )
        }
    }
}
