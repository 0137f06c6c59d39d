/*
 * Reads and writes TokenResponse as a JSON object with "idToken", "refreshToken" and
 * "createdDate". The two strings go through a nullable String adapter and the date through Moshi's
 * primitive long adapter. fromJson clears one mask bit for each field it sees. It calls the
 * constructor directly only when all three fields appeared, and otherwise uses the reflective
 * default-argument constructor kept in constructorRef. toJson ends with LongJsonWriter rather than
 * writer.endObject.
 */
package net.quarotro.network.interceptors.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.LongJsonWriter

internal class TokenResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TokenResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("idToken", "refreshToken", "createdDate")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "token")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "createdDate")

    @Volatile
    private var constructorRef: Constructor<TokenResponse>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(${TokenResponse::class.java.simpleName})"

    override fun fromJson(reader: JsonReader): TokenResponse {
        reader.beginObject()

        var token: String? = null
        var refreshToken: String? = null
        // 0L is only a placeholder; when the field is absent its mask bit stays set and the
        // constructor applies the declared default instead.
        var createdDate = 0L
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    refreshToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // A JSON null here throws, because createdDate is a non-null Long even though
                    // the field itself may be left out.
                    createdDate = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "createdDate", "createdDate", reader
                        )
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0, 1 and 2 cleared, so all three fields were present. If only idToken
        // was read, mask0 is -2, and refreshToken and createdDate fall back to null and 0.
        if (mask0 == -8) {
            return TokenResponse(
                token = token,
                refreshToken = refreshToken,
                createdDate = createdDate,
            )
        } else {
            // Missing properties: the synthetic constructor applies their defaults.
            val tempConstructor: Constructor<TokenResponse> =
                constructorRef ?: TokenResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            return tempConstructor.newInstance(
                token,
                refreshToken,
                createdDate,
                mask0,
                null,
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null; wrapping the adapter with nullSafe handles
     * nulls.
     */
    override fun toJson(writer: JsonWriter, value: TokenResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idToken")
        nullableStringAdapter.toJson(writer, value.token)
        writer.name("refreshToken")
        nullableStringAdapter.toJson(writer, value.refreshToken)
        writer.name("createdDate")
        // Writes the value and closes the object.
        LongJsonWriter.write(value.createdDate, longAdapter, writer)
    }
}
