/*
 * Reads and writes TopUpSettings with Moshi. A list of integer top-up amounts and a currency are
 * required, while three texts and a chosen amount are optional. fromJson gathers values in one
 * pass over the JSON object, ignoring unknown keys, and checks the required fields only after the
 * object ends. toJson emits all six keys in declaration order. No field has a Kotlin default, so
 * fromJson always calls the plain constructor.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import net.quarotro.android.corporate.repository.declaration.network.response.CorporateBillingAccountResponse.TopUpSettings
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CorporateBillingAccountResponse_TopUpSettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TopUpSettings>() {
    /**
     * Positions 0 to 5 match the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "availableTopUpAmounts", "currency", "infoTextFooter", "infoTextHeader", "title",
            "topUpAmount"
        )

    /**
     * Builds the List<Integer> type at runtime so Moshi can supply a collection adapter; elements
     * use the boxed Integer class because generic type arguments can't be primitive.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
            "availableTopUpAmounts"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "currency")

    /**
     * Shared by branches 2 to 4 and by toJson for infoTextFooter, infoTextHeader and title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "infoTextFooter")

    /**
     * Boxed Int, so a JSON null yields a null topUpAmount.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "topUpAmount")

    override fun toString(): String = "GeneratedJsonAdapter(CorporateBillingAccountResponse.TopUpSettings)"

    override fun fromJson(reader: JsonReader): TopUpSettings {
        var availableTopUpAmounts: List<Int>? = null
        var currency: String? = null
        var infoTextFooter: String? = null
        var infoTextHeader: String? = null
        var title: String? = null
        var topUpAmount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for either required field throws immediately, naming both the
                // property and the JSON key.
                0 -> availableTopUpAmounts = listOfIntAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("availableTopUpAmounts", "availableTopUpAmounts",
                        reader)
                1 -> currency = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currency", "currency", reader)
                // Optional fields treat JSON null and an absent key alike; both end as null.
                2 -> infoTextFooter = nullableStringAdapter.fromJson(reader)
                3 -> infoTextHeader = nullableStringAdapter.fromJson(reader)
                4 -> title = nullableStringAdapter.fromJson(reader)
                5 -> topUpAmount = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required fields still unset after the whole object is read throw missingProperty; e.g.
        // {"currency":"EUR"} fails on availableTopUpAmounts.
        return TopUpSettings(
                availableTopUpAmounts = availableTopUpAmounts ?: throw Util.missingProperty(
                    "availableTopUpAmounts", "availableTopUpAmounts", reader),
                currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
                infoTextFooter = infoTextFooter,
                infoTextHeader = infoTextHeader,
                title = title,
                topUpAmount = topUpAmount,
                )
    }

    override fun toJson(writer: JsonWriter, value_: TopUpSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("availableTopUpAmounts")
        listOfIntAdapter.toJson(writer, value_.availableTopUpAmounts)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("infoTextFooter")
        nullableStringAdapter.toJson(writer, value_.infoTextFooter)
        writer.name("infoTextHeader")
        nullableStringAdapter.toJson(writer, value_.infoTextHeader)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("topUpAmount")
        nullableIntAdapter.toJson(writer, value_.topUpAmount)
        writer.endObject()
    }
}
