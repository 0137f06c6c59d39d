/*
 * Sends JSON POST requests over OkHttp, timed through Firebase Performance, and turns each reply
 * into a raw response or an exception. post builds the URL and headers and runs the call
 * synchronously. It returns the body as UTF-8 text on a 2xx reply. On any other reply it throws
 * the HttpException that parseErrorResponse builds from the error body.
 */
package unnamed

import com.adyen.checkout.core.exception.CheckoutException
import com.adyen.checkout.core.exception.HttpException
import com.adyen.checkout.core.exception.ModelSerializationException
import com.adyen.checkout.core.internal.data.model.ErrorResponseBody
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.text.Charsets
import okhttp3.Headers.Companion.toHeaders
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class HttpApiClient(
    private val client: HttpClient,
    private val baseUrl: String,
    private val defaultHeaders: Map<String, String>
) {

    /**
     * Sends a POST request and returns the response with its body decoded as a UTF-8 string.
     *
     * @param path The endpoint path appended to [baseUrl].
     * @param body The raw JSON request body string.
     * @param queryParams Query parameters to append to the URL. Values will be percent-encoded.
     * @param extraHeaders Additional headers for this request only, merged on top of [defaultHeaders].
     */
    fun post(
        path: String,
        body: String,
        queryParams: Map<String, String>,
        extraHeaders: Map<String, String>
    ): RawApiResponse? {
        // Map plus lets an extra header replace a default header with the exact same key.
        val allHeaders = defaultHeaders + extraHeaders

        val headers = allHeaders.toHeaders()

        // Base URL and path are joined with no separator, so path must bring its own slash; an
        // unparsable result, e.g. one with no scheme, throws CheckoutException before any request
        // is made.
        val urlBuilder = "$baseUrl$path".toHttpUrlOrNull()?.newBuilder()
            ?: throw CheckoutException("Failed to parse URL.", null)
        // addQueryParameter percent-encodes keys and values, and repeated calls append in map
        // order.
        queryParams.forEach { (key, value) -> urlBuilder.addQueryParameter(key, value) }

        val request = Request.Builder()
            .headers(headers)
            .url(urlBuilder.toString())
            .post(body.toRequestBody(JSON_MEDIA_TYPE))
            .build()

        val call = client.newCall(request)
        try {
            // Blocks the calling thread until the reply arrives; an IOException from the network
            // propagates to the caller unchanged.
            val response = FirebasePerfOkHttpClient.execute(call)
            val responseBody = response.body
            if (response.isSuccessful) {
                // A successful reply with no body becomes an empty string.
                val bytes = responseBody?.bytes() ?: ByteArray(0)
                responseBody?.close()
                return RawApiResponse(
                    path,
                    response.code,
                    response.headers.toMap(),
                    String(bytes, Charsets.UTF_8),
                )
            }
            // The error body is read inside parseErrorResponse before the close below, and every
            // non-2xx reply ends in a throw rather than a return.
            val exception = parseErrorResponse(response)
            responseBody?.close()
            throw exception
        } catch (e: CancellationException) {
            call.cancel()
            throw e
        }
    }

    companion object {
        private val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()

        /**
         * Prefers the parsed error body's status and message, then the raw body text if not blank,
         * then the HTTP status message; e.g. a 500 with body "oops" fails JSON parsing and gives
         * status 500 with message "oops".
         */
        internal fun parseErrorResponse(response: Response): HttpException {
            // A failed body read becomes null, so the HTTP error is still reported.
            val errorBodyString: String? = try {
                response.body?.string()
            } catch (_: IOException) {
                null
            }

            val errorResponseBody: ErrorResponseBody? = if (errorBodyString != null) {
                try {
                    val errorJson = JSONObject(errorBodyString)
                    ErrorResponseBody.SERIALIZER.deserialize(errorJson)
                } catch (_: JSONException) {
                    null
                } catch (_: ModelSerializationException) {
                    null
                }
            } else {
                null
            }

            return HttpException(
                errorResponseBody?.status ?: response.code,
                errorResponseBody?.message ?: errorBodyString.takeIf { !it.isNullOrBlank() } ?: response.message,
                errorResponseBody,
            )
        }
    }
}
