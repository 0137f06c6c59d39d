/*
 * Converts Error to and from JSON, reading "code" as a nullable Long and "message" as a nullable
 * String through adapters from the Moshi instance. While reading, an integer bitmask records which
 * keys appeared; absent keys must fall back to the class's declared defaults, so a partial object
 * is built through a reflective constructor that takes that mask. The looked-up constructor is
 * cached in a volatile field and reused on later calls. Writing always emits both keys.
 */
package net.quarotro.android.payments.repo.afterpay.models.afterpay.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class ErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Error>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "code")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<Error>? = null

    public override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Error").append(')')
    }

    public override fun fromJson(reader: JsonReader): Error {
        var code: Long? = null
        var message: String? = null
        // Starts with all bits set; bit 0 is cleared when code is read and bit 1 when message is
        // read, so {"code": 5} leaves 0xfffffffe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared means every parameter was supplied, so the primary constructor runs;
        // with {} the mask stays -1 and the default-taking path runs.
        if (mask0 == 0xfffffffc.toInt()) {
            return Error(
                code = code,
                message = message,
            )
        } else {
            val localConstructor: Constructor<Error> = this.constructorRef ?:
                Error::class.java.getDeclaredConstructor(java.lang.Long::class.javaObjectType,
                java.lang.String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits tell this constructor which parameters take their declared defaults; the
            // trailing null fills the marker slot.
            return localConstructor.newInstance(code, message, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, `value`: Error?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        longAdapter.toJson(writer, value.code)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
