/*
 * Converts the credit card block between JSON and CreditCard. Four properties are required and
 * non-null, and headers may be absent. The three String properties share one delegate adapter; the
 * integer height and the header map each have their own. fromJson collects values into nullable
 * locals while it scans keys and checks them only after the object ends, so an absent key fails
 * once the whole object has been read. toJson writes the property paymentProviderLogo under the
 * JSON key "logo".
 */
package net.quarotro.android.mvvm.payments.repo.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class PaymentsScreenResponse_CreditCardJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentsScreenResponse.CreditCard>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "url",
        "webViewHeight",
        "disclaimerText",
        "logo",
        "headers"
    )

    /**
     * One String delegate serves url, disclaimerText and logo, because all three are plain strings
     * and read the same way.
     */
    private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "url")

    private val webViewHeightAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "webViewHeight")

    /**
     * Built as a String-to-String map type. For example, {"k":"v"} decodes to a one-entry map,
     * while a null or absent value leaves headers null.
     */
    private val headersAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableMap::class.java,
            String::class.java,
            String::class.java
        ), setOf(), "headers"
    )

    /**
     * Required fields fail in two ways. An explicit JSON null throws at once through
     * unexpectedNull. A key that never appears throws through missingProperty after endObject.
     * Both raise a JsonDataException that carries the property name and the JSON name.
     */
    override fun fromJson(reader: JsonReader): PaymentsScreenResponse.CreditCard {
        reader.beginObject()
        var url: String? = null
        var webViewHeight: Int? = null
        var disclaimerText: String? = null
        var paymentProviderLogo: String? = null
        var headers: Map<String, String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "url", "url", reader
                    )
                }
                1 -> {
                    webViewHeight = webViewHeightAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "webViewHeight", "webViewHeight", reader
                    )
                }
                2 -> {
                    disclaimerText = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "disclaimerText", "disclaimerText", reader
                    )
                }
                3 -> {
                    // The property name and the JSON key differ here, so the error reports both
                    // "paymentProviderLogo" and "logo" to point at the right place.
                    paymentProviderLogo = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "paymentProviderLogo", "logo", reader
                    )
                }
                4 -> {
                    headers = headersAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required locals are checked in declaration order. With both url and logo absent, the
        // error names url, because the url check throws before the logo check runs.
        return PaymentsScreenResponse.CreditCard(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            webViewHeight = webViewHeight ?: throw Util.missingProperty(
                "webViewHeight", "webViewHeight", reader
            ),
            disclaimerText = disclaimerText ?: throw Util.missingProperty(
                "disclaimerText", "disclaimerText", reader
            ),
            paymentProviderLogo = paymentProviderLogo ?: throw Util.missingProperty(
                "paymentProviderLogo", "logo", reader
            ),
            headers = headers
        )
    }

    /**
     * Writes every key in a fixed order. A null headers map is handed to its delegate, and the
     * writer's null handling decides whether it is emitted.
     */
    override fun toJson(writer: JsonWriter, creditCard: PaymentsScreenResponse.CreditCard?) {
        if (creditCard == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, creditCard.url)
        writer.name("webViewHeight")
        webViewHeightAdapter.toJson(writer, creditCard.webViewHeight)
        writer.name("disclaimerText")
        urlAdapter.toJson(writer, creditCard.disclaimerText)
        writer.name("logo")
        urlAdapter.toJson(writer, creditCard.paymentProviderLogo)
        writer.name("headers")
        headersAdapter.toJson(writer, creditCard.headers)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PaymentsScreenResponse.CreditCard)"
    }
}
