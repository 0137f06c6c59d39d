/*
 * Reads and writes `TokenResponse` JSON, tracking which of its three keys appeared in a bit mask.
 * Bits 0, 1 and 2 stand for idToken, refreshToken and createdDate. When all three keys were read,
 * the public constructor is used directly. Otherwise a reflective constructor that takes the mask
 * applies the declared defaults for the missing ones. `toJson` writes all three keys in a fixed
 * order and rejects a null value.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class TokenResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TokenResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "idToken", "refreshToken",
        "createdDate"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "token"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(), "createdDate"
    )

    @Volatile
    private var constructorRef: Constructor<TokenResponse>? = null

    override fun toString(): String = buildString(capacity = 35) {
        append("GeneratedJsonAdapter(").append("TokenResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): TokenResponse {
        var token: String? = null
        var refreshToken: String? = null
        // Starting at 0 and assigning only non-null values keeps this non-null, which is why
        // `createdDate!!` below cannot throw.
        var createdDate: Long? = 0L

        reader.beginObject()
        // A cleared bit marks a parameter that was read from the JSON
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    refreshToken = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    createdDate = longAdapter.fromJson(reader)
                      ?: throw Util.unexpectedNull("createdDate", "createdDate", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()

        // Clearing bits 0 to 2 of -1 leaves 0xFFFFFFF8. With only idToken present the mask is
        // 0xFFFFFFFE, so the default path is taken.
        if (mask == 0xFFFFFFF8.toInt()) {
            return TokenResponse(
                token, refreshToken, createdDate!!)
        } else {
            // Some values are missing: use the synthetic constructor that applies the defaults
            @Suppress("INACCESSIBLE_TYPE") val localConstructor: Constructor<TokenResponse> =
              this.constructorRef ?:
                TokenResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).apply { this@TokenResponseJsonAdapter.constructorRef = this }
            // The set mask bits tell the constructor which arguments to replace with defaults. The
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                token,
                refreshToken,
                createdDate, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TokenResponse?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

        writer.beginObject()
        writer.name("idToken")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.name("refreshToken")
        nullableStringAdapter.toJson(writer, value_.refreshToken)
        writer.name("createdDate")
        longAdapter.toJson(writer, value_.createdDate)
        writer.endObject()
    }
}
