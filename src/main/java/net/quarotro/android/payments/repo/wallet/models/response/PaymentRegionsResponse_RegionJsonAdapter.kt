/*
 * Converts between a JSON object and PaymentRegionsResponse.Region using Moshi. The object has two
 * keys, "name" and "isoCode". Both must be present and non-null, and both are handled by one
 * shared String adapter. Keys may come in any order on input, while output always writes name
 * before isoCode.
 */
package net.quarotro.android.payments.repo.wallet.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

/**
 * JsonAdapter for [PaymentRegionsResponse.Region].
 */
class PaymentRegionsResponse_RegionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentRegionsResponse.Region>() {
    /**
     * The index of each name here is the case number matched in fromJson: "name" is 0 and
     * "isoCode" is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "isoCode",
    )

    /**
     * This one String adapter serves both fields, and the "name" argument only labels the field it
     * was requested for.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name",
    )

    /**
     * Values are collected into nullable locals and checked only after the whole object is read.
     * For example, {"isoCode":"a","extra":true,"name":"b"} yields Region(name="b", isoCode="a")
     * with extra skipped. An explicit null fails at once with unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): PaymentRegionsResponse.Region {
        reader.beginObject()

        var name: String? = null
        var isoCode: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name",
                        "name",
                        reader
                    )
                1 -> isoCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isoCode",
                        "isoCode",
                        reader
                    )
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Presence is checked for name first, so an object missing both keys reports "name" as the
        // missing property.
        return PaymentRegionsResponse.Region(
            name = name ?: throw Util.missingProperty("name",
                "name",
                reader
            ),
            isoCode = isoCode ?: throw Util.missingProperty("isoCode",
                "isoCode",
                reader
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PaymentRegionsResponse.Region?,
    ) {
        // A null Region cannot be written unless the adapter is wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("name")
        stringAdapter.toJson(
            writer,
            value.name,
        )

        writer.name("isoCode")
        stringAdapter.toJson(
            writer,
            value.isoCode,
        )

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentRegionsResponse.Region)"
}
