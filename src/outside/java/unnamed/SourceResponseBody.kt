package unnamed

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody
import com.google.common.io.CharSource

class SourceResponseBody(
    val mediaType: String?,
    val length: Long,
    val source: CharSource
) : ResponseBody() {
    /**
     * A null or unparsable media type makes contentType null.
     */
    override fun contentType(): MediaType? = mediaType?.toMediaTypeOrNull()

    override fun contentLength(): Long = length

    override fun source(): ByteSource = source
}
