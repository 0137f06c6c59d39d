/*
 * Wraps a delegate that works both as a value callback and as a response converter. It skips
 * conversion for bodies that carry nothing.
 */
package unnamed

import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Converter

class EmptyBodyConverter(val delegate: Any) : ValueConsumer, Converter<ResponseBody, Any?> {
    override fun accept(onSuccess: Any?) {
        (delegate as ValueCallback).invoke(onSuccess)
    }

    // Bodies that are empty, "null" or "{}" are read as null instead of being converted.
    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    override fun convert(value: ResponseBody): Any? {
        val converter = delegate as Converter<ResponseBody, Any?>
        // A body whose length is unknown (-1) is still read. Only a declared length of 0 goes
        // straight to null.
        if (value.contentLength() != 0L) {
            val source = value.source()
            source.request(Long.MAX_VALUE)
            // Cloning the buffer lets the text be read without consuming it, so the delegate still
            // gets the full body. For example, " {} " trims to "{}" and gives null.
            val body = source.buffer.clone().readUtf8()
            if (body.trim().isNotEmpty() && body.trim() != "null" && body.trim() != "{}") {
                return converter.convert(value)
            }
        }
        return null
    }
}
