/*
 * Turns the outcome of a suspended Retrofit call into a RequestResult for durations requests.
 * fetchDurations maps a successful body to parking durations and sends a non-blank error body to
 * parseError. JSON and I/O exceptions are logged and become parse or network results. The request
 * comes in as a lambda, so the call runs inside this method's try block.
 */
package net.quarotro.android.parkbyorderrepo.durations

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Moshi
import java.io.IOException
import net.quarotro.android.parkbyorderrepo.common.OrderCoreBackendError
import net.quarotro.android.parkbyorderrepo.durations.network.parkingdurations.DurationsClientResponse
import retrofit2.Response
import unnamed.CrashlyticsLogger
import unnamed.toParkingDurations
import unnamed.DurationsResponse
import unnamed.RequestResult

class DurationsResponseHandlerImpl(
    private val errorRecorder: CrashlyticsLogger,
    private val moshi: Moshi,
) {
    suspend fun <T : Any> fetchDurations(
        request: suspend () -> Response<T>,
    ): RequestResult<DurationsResponse> {
        return try {
            val networkResponse = request()
            val isSuccessful = networkResponse.isSuccessful
            val body = networkResponse.body()
            // The error body is read before any branch, so an IOException from reading it is also
            // caught below as a network failure.
            val errorBody = networkResponse.errorBody()?.string()

            // The body is cast to DurationsClientResponse whatever T is, so callers must pass a
            // request that returns that type. A null from toParkingDurations becomes UnknownError.
            if (isSuccessful && body != null) {
                (body as DurationsClientResponse).toParkingDurations()
                    ?.let { RequestResult.Success(it) }
                    ?: RequestResult.UnknownError(
                        IllegalStateException("The app got a response, but it does not contain valid options."),
                    )
            } else if (isSuccessful && body == null) {
                RequestResult.UnknownError(IllegalStateException("No body returned despite success code."))
            } else if (!errorBody.isNullOrBlank()) {
                parseError(errorBody)
            } else {
                RequestResult.UnknownError(IllegalStateException("Server error but no error body."))
            }
        } catch (e: JsonDataException) {
            errorRecorder.logExceptionWithMessage(
                "JSON exception in fetchAreaDurations",
                e,
            )
            RequestResult.ResponseParseError(e)
        } catch (e: JsonEncodingException) {
            // Malformed JSON syntax is an IOException; it too is a parse failure, not a network one.
            errorRecorder.logExceptionWithMessage(
                "JSON exception in fetchAreaDurations",
                e,
            )
            RequestResult.ResponseParseError(JsonDataException(e.message, e))
        } catch (e: IOException) {
            // This catch must stay after the JsonEncodingException one. That class extends
            // IOException, so otherwise a syntax failure would be reported as a network error.
            errorRecorder.logExceptionWithMessage(
                "Network failure in fetchAreaDurations",
                e,
            )
            RequestResult.NetworkError(e)
        }
    }

    // An error body that parses to null yields empty fields.
    fun parseError(errorBody: String): RequestResult.BackendError {
        val errorInterpreter = moshi.adapter(OrderCoreBackendError::class.java)
        // A missing field makes the adapter throw instead of returning null.
        return errorInterpreter.fromJson(errorBody)?.let { parsedError ->
            RequestResult.BackendError(
                key = parsedError.key,
                message = parsedError.message,
                devMessage = parsedError.devMessage,
                type = parsedError.type,
            )
        } ?: RequestResult.BackendError(
            key = "",
            message = "",
            devMessage = "",
            type = "",
        )
    }
}
