/*
 * Runs a suspending Retrofit call and turns every outcome into a RequestResult. A successful
 * response with a body goes to the caller's onSuccess. A failed response has its error body
 * decoded with Moshi into OrderCoreBackendError through parseServerError. JSON and IO exceptions
 * become parse or network results. The catch order matters: JsonEncodingException is an
 * IOException, so it must come before the IOException catch.
 */
package net.quarotro.android.parkbyorderrepo.start

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Moshi
import java.io.IOException
import net.quarotro.android.parkbyorderrepo.common.OrderCoreBackendError
import retrofit2.Response
import unnamed.CrashlyticsLogger
import unnamed.Logger2
import unnamed.RequestResult

class RequestsHandler(
    private val errorRecorder: CrashlyticsLogger,
    private val moshi: Moshi,
) {
    /**
     * Runs the request and maps the response, JSON parsing failures and network failures
     * into a [RequestResult]. [label] names the request in logs.
     */
    suspend fun <T, R> handle(
        function: suspend () -> Response<T>,
        onSuccess: suspend (T) -> RequestResult<R>,
        label: String,
    ): RequestResult<R> {
        return try {
            val result = function()
            val isSuccessful = result.isSuccessful
            val body = result.body()
            // On a successful response errorBody() is null, so serverError is null there; reading
            // string() consumes the body, so it happens once, up front.
            val serverError = result.errorBody()?.string()

            when {
                isSuccessful && body != null ->
                    onSuccess(body)

                isSuccessful && body == null ->
                    RequestResult.UnknownError(
                        IllegalStateException("Successful response but no body.")
                    )

                // Non-blank error text goes to the backend error decoder; whitespace-only text
                // falls to the else branch.
                serverError.isNullOrBlank().not() ->
                    parseServerError(serverError)

                else ->
                    RequestResult.UnknownError(
                        IllegalStateException("Server returned error but no body.")
                    )
            }
        } catch (e: JsonDataException) {
            errorRecorder.logExceptionWithMessage("Error parsing JSON in $label", e)
            RequestResult.ResponseParseError(e)
        } catch (e: JsonEncodingException) {
            // Malformed JSON syntax is an IOException; it too is a parse failure, not a network one.
            errorRecorder.logExceptionWithMessage("Error parsing JSON in $label", e)
            // Rewrapping keeps the message and cause, so the result always carries a
            // JsonDataException.
            RequestResult.ResponseParseError(JsonDataException(e.message, e))
        } catch (io: IOException) {
            // Reached for IO failures from function() or from reading the error body, but never
            // for malformed JSON, which the earlier catch takes.
            Logger2.forest.errorThrowableMessage(io, "Network failure in $label")
            RequestResult.NetworkError(io)
        }
    }

    fun <T> parseServerError(errorText: String?): RequestResult<T> {
        if (errorText.isNullOrBlank()) {
            return RequestResult.UnknownError(
                IllegalStateException("Server returned error but no body.")
            )
        }

        // Malformed or mismatched JSON throws here; from handle that becomes ResponseParseError,
        // but direct callers get the exception.
        val backend = moshi
            .adapter(OrderCoreBackendError::class.java)
            .fromJson(errorText)

        // fromJson returns null for a JSON null literal, which gives UnknownError rather than
        // BackendError.
        return backend?.let {
            RequestResult.BackendError(
                key = it.key,
                message = it.message,
                devMessage = it.devMessage,
                type = it.type,
            )
        } ?: RequestResult.UnknownError(
            IllegalStateException("Failed to parse server error JSON.")
        )
    }
}
