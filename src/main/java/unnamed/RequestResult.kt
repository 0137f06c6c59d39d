package unnamed

import com.squareup.moshi.JsonDataException
import java.io.IOException

// Requests may fail at the network level, at the JSON parsing level or the server may return an error
sealed class RequestResult<out T> {
    data class ResponseParseError(val exception: JsonDataException) :
        RequestResult<Nothing>()

    /**
     * The server's error fields, kept as separate strings.
     */
    data class BackendError(
        val key: String,
        val message: String,
        val devMessage: String,
        val type: String,
    ) : RequestResult<Nothing>()

    data class NetworkError(val exception: IOException) :
        RequestResult<Nothing>()

    /**
     * Only Success carries data. Failures use Nothing, so they fit a RequestResult of any T.
     */
    data class Success<out T>(val data: T) : RequestResult<T>()

    data class UnknownError(val throwable: IllegalStateException) :
        RequestResult<Nothing>()
}
