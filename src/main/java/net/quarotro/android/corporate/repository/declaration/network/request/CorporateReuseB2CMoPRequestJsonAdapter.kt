/*
 * Converts CorporateReuseB2CMoPRequest to and from a JSON object with two required Long keys,
 * privateBillingAccountId and corporateBillingAccountId. Both keys share one Long adapter. Reading
 * skips unknown keys and fails if either id is null or absent, and writing always emits both.
 */
package net.quarotro.android.corporate.repository.declaration.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

internal class CorporateReuseB2CMoPRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CorporateReuseB2CMoPRequest>() {
    /**
     * Index 0 goes to privateBillingAccountId and 1 to corporateBillingAccountId in fromJson;
     * swapping the entries would swap the two ids.
     */
    private val options = JsonReader.Options.of(
        "privateBillingAccountId",
        "corporateBillingAccountId",
    )

    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "privateBillingAccountId")

    override fun fromJson(reader: JsonReader): CorporateReuseB2CMoPRequest {
        reader.beginObject()

        var privateBillingAccountId: Long? = null
        var corporateBillingAccountId: Long? = null

        while (reader.hasNext()) {
            // An unknown key returns -1 and is not consumed, so its name and value are both
            // skipped.
            when (reader.selectName(options)) {
                0 -> privateBillingAccountId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "privateBillingAccountId",
                    "privateBillingAccountId",
                    reader,
                )
                1 -> corporateBillingAccountId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "corporateBillingAccountId",
                    "corporateBillingAccountId",
                    reader,
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // The absence checks come after endObject, so an input holding only
        // privateBillingAccountId fails on corporateBillingAccountId only once the object has been
        // read.
        reader.endObject()

        return CorporateReuseB2CMoPRequest(
            privateBillingAccountId = privateBillingAccountId ?: throw Util.missingProperty("privateBillingAccountId", "privateBillingAccountId", reader),
            corporateBillingAccountId = corporateBillingAccountId ?: throw Util.missingProperty("corporateBillingAccountId", "corporateBillingAccountId", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CorporateReuseB2CMoPRequest?,
    ) {
        // A null request is refused; only a nullSafe() wrapper can write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("privateBillingAccountId")
        longAdapter.toJson(writer, value.privateBillingAccountId)
        writer.name("corporateBillingAccountId")
        longAdapter.toJson(writer, value.corporateBillingAccountId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CorporateReuseB2CMoPRequest)"
}
