/*
 * Converts ApiAction to and from JSON with Moshi's streaming reader and writer, mapping the JSON
 * key "type" onto rawType. fromJson reads keys in any order, drops unknown ones, and records in a
 * bit mask which optional keys were seen. When both optional keys appear, it calls the primary
 * constructor. Otherwise it calls the Kotlin default-arguments constructor, found by reflection
 * and cached in constructorRef. toJson always writes the three keys in a fixed order, using String
 * adapters obtained from the Moshi instance given at construction.
 */
package net.quarotro.android.summary.repository.implementation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

@Suppress("ktlint", "PMD")
class ApiActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiAction>() {

    /**
     * selectName returns indexes 0, 1 and 2 in this key order, and the branches in fromJson depend
     * on it, so the two must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "details", "extraInfo")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "rawType"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "details"
    )

    @Volatile
    private var constructorRef: Constructor<ApiAction>? = null

    override fun toString(): String =
        buildString(31) { append("GeneratedJsonAdapter(").append("ApiAction").append(')') }

    override fun fromJson(reader: JsonReader): ApiAction {
        var type: String? = null
        var details: String? = null
        var extraInfo: String? = null

        // Starting at -1 sets every bit, and a set bit tells the default-arguments constructor to
        // use that parameter's default; reading details clears bit 1 and reading extraInfo clears
        // bit 2.
        var mask1 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = this.stringAdapter.fromJson(reader)

                    if (type == null) {
                        throw unexpectedNull("rawType", "type", reader)
                    }
                }

                1 -> {
                    details = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000002.inv()
                }

                2 -> {
                    extraInfo = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()

        // 0xfffffff9 is -1 with bits 1 and 2 cleared, so it matches only when both optional keys
        // were present; JSON with only type and details leaves 0xfffffffd, so it takes the else
        // path and extraInfo gets its default.
        if (mask1 == 0xfffffff9.toInt()) {
            if (type == null) {
                throw missingProperty("rawType", "type", reader)
            }

            return ApiAction(
                rawType = type,
                details = details,
                extraInfo = extraInfo
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: ApiAction::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { this.constructorRef = it }

            if (type == null) {
                throw missingProperty("rawType", "type", reader)
            }

            // The trailing null fills the DefaultConstructorMarker slot of the synthetic
            // constructor.
            return localConstructor.newInstance(type, details, extraInfo, mask1, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ApiAction?) {
        if (value === null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("type")
        this.stringAdapter.toJson(writer, value.rawType)

        writer.name("details")
        this.nullableStringAdapter.toJson(writer, value.details)

        writer.name("extraInfo")
        this.nullableStringAdapter.toJson(writer, value.extraInfo)

        writer.endObject()
    }
}
