/*
 * Converts ApiInnerError to and from a JSON object with optional code and message keys. fromJson
 * clears one bit of a mask for each key it sees. When both keys appear it calls the constructor
 * directly; otherwise it uses the defaults constructor, found by reflection once and kept in a
 * volatile cache. Both defaults are null, so an absent key and an explicit JSON null produce the
 * same value. toJson always writes both keys, nulls included.
 */
package net.quarotro.android.carrepo.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper
import java.lang.reflect.Constructor

class ApiInnerErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiInnerError>() {

    private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "code")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    @Volatile
    private var constructorCache: Constructor<ApiInnerError>? = null

    override fun fromJson(reader: JsonReader): ApiInnerError {
        reader.beginObject()
        // Bit mask of constructor parameters still left at their default values
        var i = -1
        var code: Int? = null
        var message: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    code = intAdapter.fromJson(reader)
                    // Bit 0 tracks code and bit 1 tracks message. Seeing both keys gives -1 and
                    // not 1 = -2, then -2 and not 2 = -4.
                    i = i and 1.inv()
                }

                1 -> {
                    message = stringAdapter.fromJson(reader)
                    i = i and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 means both keys were read. If only message was present, i is -3, so the reflective
        // path lets Kotlin default code.
        if (i == -4) return ApiInnerError(code, message)

        // The parameter types must match the defaults constructor: the two fields, the Int mask,
        // then the marker class. Any mismatch makes getDeclaredConstructor throw
        // NoSuchMethodException.
        val localConstructor: Constructor<ApiInnerError> = constructorCache ?: ApiInnerError::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorCache = it }
        // The mask picks which fields take their defaults, and the final null fills the marker
        // slot.
        return localConstructor.newInstance(
            code, message,
            i, null,
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiInnerError?) {
        // Null values are refused; nullSafe() is the route for writing JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(35, "GeneratedJsonAdapter(ApiInnerError)")
}
