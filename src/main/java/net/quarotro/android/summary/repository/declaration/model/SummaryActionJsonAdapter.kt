/*
 * Converts SummaryAction to and from a JSON object with the keys type, details and extraInfo.
 * fromJson requires type and records in a bit mask which of the two defaulted properties appeared.
 * If both appeared it calls the constructor directly; otherwise it goes through the reflective
 * default-argument constructor cached in constructorRef. toJson writes all three keys and reuses
 * one String adapter for details and extraInfo.
 */
package net.quarotro.android.summary.repository.declaration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.io.IOException
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class SummaryActionJsonAdapter(moshi: Moshi) : JsonAdapter<SummaryAction>() {
    private val options = JsonReader.Options.of("type", "details", "extraInfo")
    private val typeAdapter = moshi.adapter<String>(String::class.java, emptySet(), "type")
    private val detailsAdapter = moshi.adapter<String>(String::class.java, emptySet(), "details")

    /**
     * The reflective lookup normally runs once per adapter; a concurrent first call may repeat it
     * and store an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SummaryAction>? = null

    override fun fromJson(reader: JsonReader): SummaryAction {
        var type: String? = null
        var details: String? = null
        var extraInfo: String? = null

        reader.beginObject()
        // A cleared bit marks a defaulted property that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // type must be a non-null string: a JSON null throws here, and a missing key
                // throws missingProperty after endObject.
                0 -> type = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> {
                    details = detailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    extraInfo = detailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared. For {"type":"a","details":"b"} the mask ends
        // at 0xfffffffd, so this test fails, and bit 2, still set, makes the synthetic constructor
        // use extraInfo's default.
        if (mask0 == 0xfffffff9.toInt()) {
            return SummaryAction(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                details = details,
                extraInfo = extraInfo,
            )
        } else {
            @Suppress("LocalVariableName")
            val localConstructorRef = constructorRef ?: SummaryAction::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // Arguments follow the declared parameter order, then the mask, then null for the
            // marker parameter.
            return localConstructorRef.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                details,
                extraInfo,
                mask0,
                null,
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: SummaryAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("details")
        detailsAdapter.toJson(writer, value_.details)
        writer.name("extraInfo")
        detailsAdapter.toJson(writer, value_.extraInfo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SummaryAction)"
}
