/*
 * Moshi adapter for Error, reading code as a nullable Long and message as a nullable String and
 * skipping any other JSON name. Each property read clears a mask bit; a mask other than -4 routes
 * creation through the cached default-arguments constructor, which gives each absent property its
 * default, null here. toJson writes code then message.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class ErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Error>() {

    private val options = JsonReader.Options.of("code", "message")

    /**
     * The boxed Long type asks Moshi for an adapter that can read a JSON null into a null code.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    @Volatile
    private var constructorCache: Constructor<Error>? = null

    override fun fromJson(reader: JsonReader): Error {
        var localParams0: Long? = null
        var localParams1: String? = null
        // Mask trace: only code read gives -1 and ~1 = -2, only message gives -3, both give -4,
        // and no known field leaves -1.
        var localMask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A code that is not a whole number fitting in a Long makes the read fail
                    // instead of being skipped.
                    localParams0 = nullableLongAdapter.fromJson(reader)
                    localMask = localMask and 1.inv()
                }
                1 -> {
                    localParams1 = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Both properties were read, so no defaults are needed.
        if (localMask == -4) {
            return Error(
                code = localParams0,
                message = localParams1
            )
        }

        // Missing properties get their defaults through the synthetic constructor.
        var localConstructorCache = constructorCache
        if (localConstructorCache == null) {
            // Looked up once and cached in the volatile field; the boxed Long in the signature
            // matches the nullable Long parameter.
            localConstructorCache = Error::class.java.getDeclaredConstructor(Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
        }

        return localConstructorCache.newInstance(
            localParams0,
            localParams1,
            localMask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Error?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        nullableLongAdapter.toJson(writer, value_.code)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(").append("Error").append(')') }
}
