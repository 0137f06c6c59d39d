/*
 * Sealed result of an API call. Success carries the data, while the four failure cases extend
 * ApiResult2<Nothing> so they fit any ApiResult2<T>; they hold an IOException, the backend's error
 * fields, a Moshi JsonDataException or an IllegalStateException.
 */
package unnamed

import com.squareup.moshi.JsonDataException

import java.io.IOException

sealed class ApiResult2<out T> {
    data class Success<T>(val data: T) : ApiResult2<T>()
    data class NetworkError constructor(@JvmField val exception: IOException) : ApiResult2<Nothing>()
    data class BackendError(val key: String, val message: String, val devMessage: String, val type: String) : ApiResult2<Nothing>()
    data class ResponseParseError(@JvmField val exception: JsonDataException) : ApiResult2<Nothing>()
    data class UnknownError(@JvmField val throwable: IllegalStateException) : ApiResult2<Nothing>()
}
