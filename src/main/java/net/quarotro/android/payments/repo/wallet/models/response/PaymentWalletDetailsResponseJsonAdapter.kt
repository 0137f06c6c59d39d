/*
 * Converts between a JSON object and PaymentWalletDetailsResponse using Moshi. A separate adapter
 * is resolved for each of the three fields: a list of boxed integers, a string, and a primitive
 * int. fromJson gathers the fields into nullable locals in any key order and then requires all
 * three. toJson writes them back in a fixed order.
 */
package net.quarotro.android.payments.repo.wallet.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

/**
 * JsonAdapter for [PaymentWalletDetailsResponse].
 */
class PaymentWalletDetailsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentWalletDetailsResponse>() {
    /**
     * Key indices are rebuildAmount 0, currency 1 and currentRebuildAmount 2, matching the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "rebuildAmount",
        "currency",
        "currentRebuildAmount",
    )

    /**
     * The element type is the boxed Integer because a generic List cannot hold primitive ints.
     */
    private val rebuildAmountAdapter: JsonAdapter<List<Int>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Int::class.javaObjectType,
        ),
        emptySet(),
        "rebuildAmount",
    )

    private val currencyAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "currency",
    )

    /**
     * This adapter targets the primitive int type, so a number such as 1.5 that is not an exact
     * int fails while reading.
     */
    private val currentRebuildAmountAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "currentRebuildAmount",
    )

    /**
     * For example, {"rebuildAmount":[5,10],"currency":"c","currentRebuildAmount":5} produces all
     * three fields. If a key is repeated, its last value wins. A JSON null on any known key throws
     * unexpectedNull as soon as it is read.
     */
    override fun fromJson(reader: JsonReader): PaymentWalletDetailsResponse {
        reader.beginObject()

        var rebuildAmount: List<Int>? = null
        var currency: String? = null
        var currentRebuildAmount: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> rebuildAmount = rebuildAmountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rebuildAmount",
                        "rebuildAmount",
                        reader
                    )
                1 -> currency = currencyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currency",
                        "currency",
                        reader
                    )
                2 -> currentRebuildAmount = currentRebuildAmountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currentRebuildAmount",
                        "currentRebuildAmount",
                        reader
                    )
                -1 -> {
                    // Unknown keys are consumed with both their name and value, so extra server
                    // fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing fields are checked in declaration order, so only the first absent one
        // (rebuildAmount, then currency, then currentRebuildAmount) is reported.
        return PaymentWalletDetailsResponse(
            rebuildAmount = rebuildAmount ?: throw Util.missingProperty("rebuildAmount",
                "rebuildAmount",
                reader
            ),
            currency = currency ?: throw Util.missingProperty("currency",
                "currency",
                reader
            ),
            currentRebuildAmount = currentRebuildAmount ?: throw Util.missingProperty("currentRebuildAmount",
                "currentRebuildAmount",
                reader
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PaymentWalletDetailsResponse?,
    ) {
        // Null values are rejected, and a nullable target needs nullSafe() around this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // The output always lists rebuildAmount, currency and currentRebuildAmount in that order,
        // whatever order the input had.
        writer.name("rebuildAmount")
        rebuildAmountAdapter.toJson(
            writer,
            value.rebuildAmount,
        )

        writer.name("currency")
        currencyAdapter.toJson(
            writer,
            value.currency,
        )

        writer.name("currentRebuildAmount")
        currentRebuildAmountAdapter.toJson(
            writer,
            value.currentRebuildAmount,
        )

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentWalletDetailsResponse)"
}
