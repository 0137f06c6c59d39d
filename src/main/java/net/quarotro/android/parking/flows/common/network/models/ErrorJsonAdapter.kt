/*
 * Converts Error to and from JSON while keeping the Kotlin default values for absent keys.
 * fromJson reads each known key and clears that key's bit in mask0. If every key was present it
 * calls the plain constructor. Otherwise it calls Kotlin's synthetic default-argument constructor,
 * found by reflection once and cached. toJson writes all three keys.
 */
package net.quarotro.android.parking.flows.common.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class ErrorJsonAdapter(moshi: Moshi) : JsonAdapter<Error>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "message",
        "params"
    )

    /**
     * All three adapters accept null, so an explicit JSON null is stored as given rather than
     * rejected.
     */
    private val codeAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "code")

    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    private val paramsAdapter: JsonAdapter<Params?> = moshi.adapter(Params::class.java, emptySet(), "params")

    override fun fromJson(reader: JsonReader): Error {
        var code: Long? = null
        var message: String? = null
        var params: Params? = null
        // Each bit still set after parsing marks a parameter that was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = codeAdapter.fromJson(reader)
                    // This bit is cleared even when the value is JSON null, because presence, not
                    // content, decides whether a default applies; message clears bit 1 and params
                    // clears bit 2.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    message = messageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    params = paramsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the low three bits track parameters, so with all three keys read, -1 becomes
        // 0xfffffff8. With only code present, mask0 stays 0xfffffffe, and bits 1 and 2 make the
        // constructor use the defaults for message and params.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters were present.
            Error(
                code = code,
                message = message,
                params = params
            )
        } else {
            // Some parameters were absent; the synthetic constructor applies their defaults.
            val localConstructor: Constructor<Error> = this.cachedConstructor
                ?: Error::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType,
                    String::class.java,
                    Params::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.cachedConstructor = it }
            // The arguments must follow the lookup's parameter order: the three fields, then the
            // mask, then null for the marker.
            localConstructor.newInstance(
                code,
                message,
                params,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Error?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        codeAdapter.toJson(writer, value_.code)
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.name("params")
        paramsAdapter.toJson(writer, value_.params)
        writer.endObject()
    }

    /**
     * Volatile, so a constructor cached by one thread is visible to other threads. Threads racing
     * on the first call may each look it up, and the later write replaces the earlier one.
     */
    @Volatile
    private var cachedConstructor: Constructor<Error>? = null

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Error").append(')')
    }
}
