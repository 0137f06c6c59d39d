/*
 * Reads and writes CorporateAddEmployeeInfoResponse.Link as a JSON object with the string keys
 * text and url, which share one string adapter. Both keys are required and must be non-null.
 * Unknown keys are skipped, and the two values are passed to the Link constructor by position.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class CorporateAddEmployeeInfoResponse_LinkJsonAdapter(moshi: Moshi) : JsonAdapter<CorporateAddEmployeeInfoResponse.Link>() {
    /**
     * Index 0 is text and index 1 is url, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * Both keys are needed. {"text":"Terms"} throws missingProperty for url only after the object
     * ends, while {"text":"Terms","url":null} throws unexpectedNull as soon as the null is read.
     */
    override fun fromJson(reader: JsonReader): CorporateAddEmployeeInfoResponse.Link? {
        reader.beginObject()
        var fieldText: String?=null
        var fieldUrl:String?=null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value != null) {
                        fieldText = value
                    } else {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value != null) {
                        fieldUrl = value
                    } else {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val text = fieldText ?: throw Util.missingProperty("text", "text", reader)
        val url = fieldUrl ?: throw Util.missingProperty("url", "url", reader)
        // Arguments are passed by position, not by name, so reordering Link's first two
        // constructor parameters would swap these values without any error.
        return CorporateAddEmployeeInfoResponse.Link(text, url)
    }

    override fun toJson(writer: JsonWriter, value: CorporateAddEmployeeInfoResponse.Link?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    /**
     * The capacity 59 is the exact length of the result: 21, plus 37 for the qualified class name,
     * plus 1.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("CorporateAddEmployeeInfoResponse.Link").append(')')
    }
}
