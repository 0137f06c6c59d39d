/*
 * Reads and writes CreditsInfo as a JSON object whose four fields are all optional. fromJson
 * starts every slot at null and fills only the names it finds, and it skips unknown names. Because
 * of this, an absent field and a field given as null yield the same CreditsInfo. toJson writes all
 * four names in a fixed order.
 */
package net.quarotro.android.payments.repo.paymentsettings.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class CreditsInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CreditsInfo>() {

    /**
     * Indexes 0 to 3 line up with the when branches and with the constructor arguments below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "balance",
        "promotionsCredit",
        "parkingCredit",
        "currency"
    )

    /**
     * javaObjectType requests the boxed Double, which matches the nullable property type. This one
     * instance serves all three amount fields.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet<Annotation>(),
        "balance"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(),
        "currency"
    )

    override fun fromJson(reader: JsonReader): CreditsInfo {
        var result0: Double? = null
        var result1: Double? = null
        var result2: Double? = null
        var result3: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"balance":12.5,"promo":1} gives a balance of 12.5 with the other
                // fields null, because "promo" falls to the -1 skip branch.
                0 -> result0 = nullableDoubleAdapter.fromJson(reader)
                1 -> result1 = nullableDoubleAdapter.fromJson(reader)
                2 -> result2 = nullableDoubleAdapter.fromJson(reader)
                3 -> result3 = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // No missing-property checks are made, so an empty object {} yields a CreditsInfo whose
        // fields are all null.
        return CreditsInfo(
            balance = result0,
            promotionsCredit = result1,
            parkingCredit = result2,
            currency = result3
        )
    }

    override fun toJson(writer: JsonWriter, value: CreditsInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // Every name is written even when its value is null, and the writer's settings decide
        // whether that pair appears in the output.
        writer.name("balance")
        nullableDoubleAdapter.toJson(writer, value.balance)

        writer.name("promotionsCredit")
        nullableDoubleAdapter.toJson(writer, value.promotionsCredit)

        writer.name("parkingCredit")
        nullableDoubleAdapter.toJson(writer, value.parkingCredit)

        writer.name("currency")
        nullableStringAdapter.toJson(writer, value.currency)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CreditsInfo)"
    }
}
