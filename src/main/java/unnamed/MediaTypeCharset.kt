package unnamed

import java.nio.charset.Charset
import kotlin.text.Charsets
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * Returns the charset to use and the media type that goes with it. A null input gives UTF-8 and
 * null.
 */
internal fun MediaType?.resolveCharset(): Pair<Charset, MediaType?> {
	val contentType = this ?: return Charsets.UTF_8 to null
	val detected = contentType.charset()
	// An explicit charset is kept unchanged, along with the original media type.
	if (detected != null) return detected to contentType

	// No charset given: fall back to UTF-8 and state it in the media type
	return Charsets.UTF_8 to "${contentType}; charset=utf-8".toMediaTypeOrNull()
}
