/*
 * An OkHttp response body over an existing source. It has a fixed length and a media type parsed
 * from the string, which is null when absent or unparsable.
 */
package unnamed

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody
import okio.BufferedSource

class SourceResponseBody(
    val mediaType: String?,
    val length: Long,
    val source: BufferedSource
) : ResponseBody() {
    override fun contentType(): MediaType? = mediaType?.toMediaTypeOrNull()

    override fun contentLength(): Long = length

    override fun source(): BufferedSource = source
}
