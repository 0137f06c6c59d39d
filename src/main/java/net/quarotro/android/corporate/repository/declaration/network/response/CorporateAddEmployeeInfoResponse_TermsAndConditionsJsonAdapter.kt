/*
 * Reads and writes CorporateAddEmployeeInfoResponse.TermsAndConditions, mapping the JSON key
 * checkbox to isCheckboxRequired while text and links keep their names. All three keys are
 * required and must be non-null. links is decoded as a list whose elements go through whatever
 * adapter this Moshi instance supplies for Link. On output, the checkbox value and the name of the
 * next key are passed together to JsonBooleanWriter.writeBooleanJson, and the list value is
 * written after that call.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import unnamed.JsonBooleanWriter

class CorporateAddEmployeeInfoResponse_TermsAndConditionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CorporateAddEmployeeInfoResponse.TermsAndConditions>() {
    /**
     * Indices 0 to 2 must line up with the branches in fromJson; "checkbox" is index 1 and fills
     * fieldIsCheckboxRequired.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "checkbox", "links")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isCheckboxRequired")
    /**
     * Types.newParameterizedType builds the List<Link> type at runtime, because a class literal
     * alone cannot carry the element type.
     */
    private val listAdapter: JsonAdapter<List<CorporateAddEmployeeInfoResponse.Link>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CorporateAddEmployeeInfoResponse.Link::class.java), emptySet(), "links")

    override fun fromJson(reader: JsonReader): CorporateAddEmployeeInfoResponse.TermsAndConditions? {
        reader.beginObject()
        var fieldText: String?=null
        var fieldIsCheckboxRequired: Boolean?=null
        var fieldLinks: List<CorporateAddEmployeeInfoResponse.Link>?=null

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
                    val value = booleanAdapter.fromJson(reader)
                    if (value != null) {
                        fieldIsCheckboxRequired = value
                    } else {
                        throw Util.unexpectedNull("isCheckboxRequired", "checkbox", reader)
                    }
                }
                2 -> {
                    // An empty array is accepted as an empty list; only a null or a missing key
                    // fails.
                    val value = listAdapter.fromJson(reader)
                    if (value != null) {
                        fieldLinks = value
                    } else {
                        throw Util.unexpectedNull("links", "links", reader)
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
        // A missing checkbox key fails here and reports both isCheckboxRequired and checkbox; the
        // value is never defaulted to false.
        val isCheckboxRequired = fieldIsCheckboxRequired ?: throw Util.missingProperty("isCheckboxRequired", "checkbox", reader)
        val links = fieldLinks ?: throw Util.missingProperty("links", "links", reader)

        return CorporateAddEmployeeInfoResponse.TermsAndConditions(
            text = text,
            isCheckboxRequired = isCheckboxRequired,
            links = links,
        )
    }

    override fun toJson(writer: JsonWriter, value: CorporateAddEmployeeInfoResponse.TermsAndConditions?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("checkbox")
        // writes the checkbox flag, then the name of the following property
        JsonBooleanWriter.writeBooleanJson(value.isCheckboxRequired, booleanAdapter, writer, "links")
        // No writer.name call comes before this value, and "links" appears only as the argument to
        // the previous call, so the two calls must stay together and in this order.
        listAdapter.toJson(writer, value.links)
        writer.endObject()
    }

    /**
     * The capacity 73 is the exact length of the result: 21, plus 51 for the qualified class name,
     * plus 1.
     */
    override fun toString(): String = buildString(73) {
        append("GeneratedJsonAdapter(").append("CorporateAddEmployeeInfoResponse.TermsAndConditions").append(')')
    }
}
