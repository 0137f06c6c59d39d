/*
 * Converts the Legal part of a product-packages response between JSON and objects, with three
 * required fields. "linksText" is a string, "links" is a list decoded by whatever adapter Moshi
 * supplies for LegalLink, and "isCheckbox" maps to the property isCheckboxRequired. Reading throws
 * when any of them is null or absent and ignores unknown keys. Writing emits the three keys in
 * that same order.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.io.IOException
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper
import com.squareup.moshi.Types
import unnamed.BooleanJsonWriter

class CorporateProductPackagesV2Response_LegalJsonAdapter(moshi: Moshi) : JsonAdapter<CorporateProductPackagesV2Response.Legal>() {
    /**
     * Indexes 0 to 2 select the branches in fromJson. The JSON key "isCheckbox" differs from the
     * property name, which is why the error calls pass both names.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("linksText", "links", "isCheckbox")

    @JvmField
    val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "linksText")

    @JvmField
    val linksAdapter: JsonAdapter<List<CorporateProductPackagesV2Response.LegalLink>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CorporateProductPackagesV2Response.LegalLink::class.java), emptySet(), "links")

    @JvmField
    val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isCheckboxRequired")


        override fun fromJson(reader: JsonReader): CorporateProductPackagesV2Response.Legal {
        var linksText: String? = null
        var links: List<CorporateProductPackagesV2Response.LegalLink>? = null
        var isCheckboxRequired: Boolean? = null
        reader.beginObject()
        // Each key overwrites its local, so a key repeated in the JSON keeps only its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> linksText = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("linksText", "linksText", reader)
                1 -> links = linksAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("links", "links", reader)
                2 -> isCheckboxRequired = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isCheckboxRequired", "isCheckbox", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are detected only here, after the whole object has been consumed. The checks
        // run in argument order, so linksText is reported first when several keys are missing.
        return CorporateProductPackagesV2Response.Legal(
            linksText = linksText ?: throw Util.missingProperty("linksText", "linksText", reader),
            links = links ?: throw Util.missingProperty("links", "links", reader), isCheckboxRequired =
            isCheckboxRequired ?: throw Util.missingProperty("isCheckboxRequired", "isCheckbox", reader)
        )
    }

    @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, value_: CorporateProductPackagesV2Response.Legal?) {
        // Writing a null Legal is refused outright; an optional Legal needs this adapter wrapped
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("linksText")
        stringAdapter.toJson(writer, value_.linksText)
        writer.name("links")
        linksAdapter.toJson(writer, value_.links)
        writer.name("isCheckbox")
        // writes the value and closes the object
        BooleanJsonWriter.write(value_.isCheckboxRequired, booleanAdapter, writer)
    }

    override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(62, "GeneratedJsonAdapter(CorporateProductPackagesV2Response.Legal)")
}
