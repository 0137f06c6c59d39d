/*
 * Reads and writes InfoMessageResponse as a JSON object with five required string fields. fromJson
 * collects the values by name in any order and throws as soon as one of them is a JSON null. After
 * the object closes, it throws for the first field never seen. Only the five raw strings pass
 * through JSON; infoType, infoStyle and infoSection are rebuilt by the constructor.
 */
package net.quarotro.android.payments.repo.paymentsettings.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class InfoMessageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InfoMessageResponse>() {

    /**
     * The order matches the when branches 0 to 4 and the constructor arguments.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "description",
        "style",
        "messageType",
        "section"
    )

    /**
     * A non-null String adapter shared by all five fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(java.lang.String::class.java, emptySet<Annotation>(),
        "title"
    )

    override fun fromJson(reader: JsonReader): InfoMessageResponse {
        var result0: String? = null
        var result1: String? = null
        var result2: String? = null
        var result3: String? = null
        var result4: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value fails here with the field name, before any later field is read.
                0 -> result0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> result1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                2 -> result2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("style", "style", reader)
                3 -> result3 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageType", "messageType", reader)
                4 -> result4 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("section", "section", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, an object with only title and description fails on style, the first missing
        // field in argument order.
        return InfoMessageResponse(
            title = result0 ?: throw Util.missingProperty("title", "title", reader),
            description = result1 ?: throw Util.missingProperty("description", "description", reader),
            style = result2 ?: throw Util.missingProperty("style", "style", reader),
            messageType = result3 ?: throw Util.missingProperty("messageType", "messageType", reader),
            section = result4 ?: throw Util.missingProperty("section", "section", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InfoMessageResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // Fields are written in the same order as the options table, and each non-null string is
        // written as is.
        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("description")
        stringAdapter.toJson(writer, value.description)

        writer.name("style")
        stringAdapter.toJson(writer, value.style)

        writer.name("messageType")
        stringAdapter.toJson(writer, value.messageType)

        writer.name("section")
        stringAdapter.toJson(writer, value.section)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(InfoMessageResponse)"
    }
}
