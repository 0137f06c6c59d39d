/*
 * Reads and writes TokenRefreshResponse as a JSON object with "status" and "message" fields, both
 * handled by one nullable String adapter. fromJson records in a bitmask which fields appeared.
 * When both appeared, it calls the constructor directly. Otherwise it uses the Kotlin
 * default-argument constructor, which it finds by reflection and keeps in constructorRef. toJson
 * writes both fields every time, nulls included.
 */
package net.quarotro.network.interceptors.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

internal class TokenRefreshResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TokenRefreshResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("status", "message")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<TokenRefreshResponse>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(${TokenRefreshResponse::class.java.simpleName})"

    override fun fromJson(reader: JsonReader): TokenRefreshResponse {
        reader.beginObject()

        var status: String? = null
        var message: String? = null
        // Every bit starts set, and reading field i clears bit i, so a bit still set marks a field
        // whose default must be applied.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, meaning both fields were present, even if their
        // values were JSON null.
        if (mask0 == -4) {
            return TokenRefreshResponse(
                status = status,
                token = message,
            )
        } else {
            // Missing properties: the synthetic constructor applies their defaults.
            val localConstructor: Constructor<TokenRefreshResponse> =
                constructorRef ?: TokenRefreshResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // The mask tells the synthetic constructor which parameters take their defaults. For
            // example, with only status read, mask0 is -2 and message falls back to null. The
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                status,
                message,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TokenRefreshResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
