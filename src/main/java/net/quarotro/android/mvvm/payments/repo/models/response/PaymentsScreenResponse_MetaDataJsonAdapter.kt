/*
 * Moshi adapter that reads and writes PaymentsScreenResponse.MetaData as a JSON object with one
 * optional integer field, currentPaymentDeviceId. fromJson matches each name against the prepared
 * options and hands the value to a nullable Int adapter taken from the Moshi instance in the
 * constructor. toJson writes the same key back through that adapter.
 */
package net.quarotro.android.mvvm.payments.repo.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

public class PaymentsScreenResponse_MetaDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentsScreenResponse.MetaData>() {
    val options: JsonReader.Options = JsonReader.Options.of("currentPaymentDeviceId")

    /**
     * Requested as the boxed Integer type, so a JSON null comes through as a Kotlin null.
     */
    val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "currentPaymentDeviceId")

    public override fun fromJson(reader: JsonReader): PaymentsScreenResponse.MetaData {
        // Stays null when the key is missing or its value is JSON null, and both cases build a
        // MetaData with a null id.
        var `currentPaymentDeviceId`: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index into options, or -1 for any other name.
            when (reader.selectName(options)) {
                0 -> `currentPaymentDeviceId` = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentsScreenResponse.MetaData(
            currentPaymentDeviceId = `currentPaymentDeviceId`
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PaymentsScreenResponse.MetaData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currentPaymentDeviceId")
        nullableIntAdapter.toJson(writer, value_.currentPaymentDeviceId)
        writer.endObject()
    }

    /**
     * 53 is the character length of the returned text.
     */
    public override fun toString(): String =
        ListContainsTrueMapper.concatWithCapacity(53, "GeneratedJsonAdapter(PaymentsScreenResponse.MetaData)")
}
