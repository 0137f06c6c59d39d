/*
 * Reads and writes the top-level payments screen object by hand with Moshi's streaming API. The
 * constructor builds one delegate adapter per field from the given Moshi instance. fromJson
 * matches each key against a prebuilt options table and passes its value to the matching delegate.
 * It builds the response only after the object closes. toJson writes the five keys in a fixed
 * order through the same delegates.
 */
package net.quarotro.android.mvvm.payments.repo.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class PaymentsScreenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentsScreenResponse>() {
    /**
     * The order of these names fixes the indices that selectName returns, so the numbered branches
     * in fromJson must keep the same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "infoTexts", "paymentMethods", "creditCard", "metadata")

    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "title")

    private val infoTextsAdapter: JsonAdapter<List<PaymentsScreenResponse.InfoText>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            PaymentsScreenResponse.InfoText::class.java
        ), setOf(), "infoTexts"
    )

    /**
     * The value comes from the JSON key "paymentMethods" but goes into the _paymentMethods
     * property; the last argument passes the property name, not the key.
     */
    private val paymentMethodsAdapter: JsonAdapter<List<PaymentsScreenResponse.PaymentMethod>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            PaymentsScreenResponse.PaymentMethod::class.java
        ), setOf(), "_paymentMethods"
    )

    private val creditCardAdapter: JsonAdapter<PaymentsScreenResponse.CreditCard?> =
        moshi.adapter(PaymentsScreenResponse.CreditCard::class.java, setOf(), "creditCard")

    private val metadataAdapter: JsonAdapter<PaymentsScreenResponse.MetaData?> =
        moshi.adapter(PaymentsScreenResponse.MetaData::class.java, setOf(), "metadata")

    /**
     * Every property is optional here. A key that never appears, or arrives as null, leaves its
     * local null, and a repeated key keeps its last value. Errors from the nested adapters, such
     * as a credit card without a url, propagate out of this call unchanged.
     */
    override fun fromJson(reader: JsonReader): PaymentsScreenResponse {
        reader.beginObject()
        var title: String? = null
        var infoTexts: List<PaymentsScreenResponse.InfoText>? = null
        var paymentMethods: List<PaymentsScreenResponse.PaymentMethod>? = null
        var creditCard: PaymentsScreenResponse.CreditCard? = null
        var metadata: PaymentsScreenResponse.MetaData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = titleAdapter.fromJson(reader)
                }
                1 -> {
                    infoTexts = infoTextsAdapter.fromJson(reader)
                }
                2 -> {
                    paymentMethods = paymentMethodsAdapter.fromJson(reader)
                }
                3 -> {
                    creditCard = creditCardAdapter.fromJson(reader)
                }
                4 -> {
                    metadata = metadataAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so the name must go first
                    // and then its whole value, whether scalar, array or object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The local paymentMethods feeds the _paymentMethods parameter, matching the renamed key
        // on the data class.
        return PaymentsScreenResponse(
            title = title,
            infoTexts = infoTexts,
            _paymentMethods = paymentMethods,
            creditCard = creditCard,
            metadata = metadata
        )
    }

    /**
     * All five names are always written, even for null values. Whether a null member shows up in
     * the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, paymentsscreenresponse: PaymentsScreenResponse?) {
        if (paymentsscreenresponse == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, paymentsscreenresponse.title)
        writer.name("infoTexts")
        infoTextsAdapter.toJson(writer, paymentsscreenresponse.infoTexts)
        writer.name("paymentMethods")
        paymentMethodsAdapter.toJson(writer, paymentsscreenresponse._paymentMethods)
        writer.name("creditCard")
        creditCardAdapter.toJson(writer, paymentsscreenresponse.creditCard)
        writer.name("metadata")
        metadataAdapter.toJson(writer, paymentsscreenresponse.metadata)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PaymentsScreenResponse)"
    }
}
