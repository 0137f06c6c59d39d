/*
 * Converts a CorporateAccountOverviewResponse.ProductPackageInfo to and from a JSON object through
 * Moshi. fromJson matches each key against options and hands the value to the long or string
 * adapter taken from the Moshi instance. It builds the object only once all four keys have been
 * seen. toJson writes the same four keys in a fixed order, and neither direction accepts null
 * values.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class CorporateAccountOverviewResponse_ProductPackageInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<CorporateAccountOverviewResponse.ProductPackageInfo>() {


    /**
     * Keys may arrive in any order, a repeated key keeps its last value, and unknown keys are
     * skipped. For {"id":7,"name":"Basic","price":"9"} the loop ends with fees still null, so the
     * constructor call below throws missingProperty for fees.
     */
    override fun fromJson(reader: JsonReader): CorporateAccountOverviewResponse.ProductPackageInfo {
        var id: Long? = null
        var name: String? = null
        var price: String? = null
        var fees: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when it matches none of them.
            when (reader.selectName(options)) {
                0 -> id =
                    longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> name =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                2 -> price =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "price",
                        "price",
                        reader
                    )
                3 -> fees =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("fees", "fees", reader)

                -1 -> {
                    // An unmatched name must be skipped together with its value so that the reader
                    // rests on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return CorporateAccountOverviewResponse.ProductPackageInfo(
            id = id ?: throw missingProperty(
                "id",
                "id",
                reader
            ),
            name = name ?: throw missingProperty("name", "name", reader),
            price = price ?: throw missingProperty("price", "price", reader),
            fees = fees ?: throw missingProperty("fees", "fees", reader),
        )
    }

    /**
     * One string adapter serves name, price and fees. These properties are set in the constructor,
     * so they exist before fromJson or toJson can run.
     */
    val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * The index of each name here must match the branch numbers in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "name", "price", "fees")

    override fun toJson(
        writer: JsonWriter,
        value: CorporateAccountOverviewResponse.ProductPackageInfo?
    ) {
        // A null object is refused here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("price")
        stringAdapter.toJson(writer, value.price)
        writer.name("fees")
        stringAdapter.toJson(writer, value.fees)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(CorporateAccountOverviewResponse.ProductPackageInfo)"
}
