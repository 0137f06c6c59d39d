/*
 * Converts InnerError to and from a JSON object, handing each value to an adapter taken from Moshi
 * once at construction. fromJson notes in a bit mask which keys appeared. If all did, it calls the
 * primary constructor; otherwise it calls a synthetic default constructor, found by reflection and
 * cached, so absent keys get their declared defaults. toJson writes all five keys in a fixed
 * order.
 */
package net.quarotro.android.tariffrepo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper
import com.squareup.moshi.Types

class InnerErrorJsonAdapter(moshi: Moshi) : JsonAdapter<InnerError>() {

    private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "url", "reasons", "localization")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "code")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    private val reasonsAdapter: JsonAdapter<List<InnerError>?> = moshi.adapter(Types.newParameterizedType(List::class.java, InnerError::class.java), emptySet(), "reasons")

    private val localizationAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "localization")

    @Volatile private var cachedConstructor: Constructor<InnerError>? = null

    override fun fromJson(reader: JsonReader): InnerError? {

        var code: Long? = null
        var message: String? = null
        var url: String? = null
        var reasons: List<InnerError>? = null
        var localization: Map<String, String>? = null
        // All bits start set, and each key read clears its bit (code 1, message 2, url 4, reasons
        // 8, localization 16); a bit still set later tells the synthetic constructor to use that
        // parameter's default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {

            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = this.longAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    message = this.stringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    url = this.stringAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    reasons = this.reasonsAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    localization = this.localizationAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }
            }
        }
        reader.endObject()

        // With all five bits cleared, -1 and ~31 equals -32, so every key was present and the
        // primary constructor suffices; an explicit JSON null still clears its bit.
        if (mask == -32) {
            return InnerError(code, message, url, reasons, localization)
        }

        // Missing properties are filled with defaults through the synthetic constructor
        var localConstructor = this.cachedConstructor

        if (localConstructor == null) {

            localConstructor = InnerError::class.java.getDeclaredConstructor(
                java.lang.Long::class.java,
                java.lang.String::class.java,
                java.lang.String::class.java,
                List::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )

            this.cachedConstructor = localConstructor
        }

        // Example: if only code and message appeared, mask is -4, leaving bits 4, 8 and 16 set so
        // url, reasons and localization take their defaults; the trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(code, message, url, reasons, localization, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: InnerError?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written even when its value is null; whether such nulls reach the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("code")
        this.longAdapter.toJson(writer, value.code)
        writer.name("message")
        this.stringAdapter.toJson(writer, value.message)
        writer.name("url")
        this.stringAdapter.toJson(writer, value.url)
        writer.name("reasons")
        this.reasonsAdapter.toJson(writer, value.reasons)
        writer.name("localization")
        this.localizationAdapter.toJson(writer, value.localization)
        writer.endObject()
    }

    override fun toString(): String {

        return ListContainsTrueMapper.concatWithCapacity(32, "GeneratedJsonAdapter(InnerError)")
    }
}
