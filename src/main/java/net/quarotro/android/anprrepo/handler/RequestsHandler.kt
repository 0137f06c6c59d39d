/*
 * Runs a suspend Retrofit call and turns its outcome into an ApiResult2. A successful response
 * with a body goes to the caller's transform. An error response has its error body decoded by
 * parseServerError into a BackendError. Moshi parse failures, including any thrown inside
 * transform, are sent to the Crashlytics logger and become ResponseParseError. I/O failures are
 * logged and become NetworkError, and any other exception propagates to the caller.
 */
package net.quarotro.android.anprrepo.handler

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Moshi

import java.io.IOException

import net.quarotro.android.anprrepo.OrderCoreBackendError

import retrofit2.Response

import unnamed.ApiResult2
import unnamed.CrashlyticsLogger
import unnamed.Logger2

class RequestsHandler(
    private val errorRecorder: CrashlyticsLogger,
    private val moshi: Moshi
) {
    suspend fun <T : Any, R> handle(
        call: suspend () -> Response<T>,
        transform: suspend (T) -> ApiResult2<R>,
        operationName: String
    ): ApiResult2<R> {
        return try {
            val response = call()

            val isSuccessful = response.isSuccessful
            val body = response.body()
            // The error body is read before branching, so an IOException from reading it is also
            // caught below as a NetworkError.
            val error = response.errorBody()?.string()
            when {
                isSuccessful && body != null -> transform(body)
                !isSuccessful ->
                    if (!error.isNullOrBlank()) parseServerError(error)
                    else ApiResult2.UnknownError(IllegalStateException("Server returned error but no body."))

                isSuccessful && body == null ->
                    ApiResult2.UnknownError(IllegalStateException("Successful response but no body."))

                else -> ApiResult2.UnknownError(IllegalStateException("Server returned error but no body."))
            }
        } catch (e: JsonDataException) {
            errorRecorder.logExceptionWithMessage("Error parsing JSON in $operationName", e)
            ApiResult2.ResponseParseError(e)
        } catch (e: JsonEncodingException) {
            errorRecorder.logExceptionWithMessage("Error parsing JSON in $operationName", e)
            // Wrapping it in a JsonDataException that keeps the original as its cause means
            // ResponseParseError gets the same exception type from both JSON catch branches.
            ApiResult2.ResponseParseError(JsonDataException(e.message, e))
        } catch (e: IOException) {
            Logger2.forest.errorThrowableMessage(e, "Network failure in $operationName")
            ApiResult2.NetworkError(e)
        }
    }

    /**
     * A null or blank body gives UnknownError, while a body like
     * {"key":"k","message":"m","devMessage":"d","type":"t"} maps field by field to BackendError.
     */
    fun <T : Any> parseServerError(errorJson: String?): ApiResult2<T> {

        if (errorJson.isNullOrBlank())
            return ApiResult2.UnknownError(IllegalStateException("Server returned error but no body."))

        // A malformed error body throws JsonDataException or JsonEncodingException out of this method; inside handle it
        // becomes ResponseParseError.
        val serverError = moshi.adapter(OrderCoreBackendError::class.java).fromJson(errorJson)
        return if (serverError != null) {
            ApiResult2.BackendError(
                key = serverError.key,
                message = serverError.message,
                devMessage = serverError.devMessage,
                type = serverError.type,
            )
        } else {
            // Moshi returns null here when the body is the JSON literal null.
            ApiResult2.UnknownError(IllegalStateException("Failed to parse server error JSON."))
        }
    }
}
