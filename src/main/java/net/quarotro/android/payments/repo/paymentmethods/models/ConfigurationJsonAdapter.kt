/*
 * Converts a Configuration to and from a JSON object with seven keys. Keys are matched by their
 * position in a fixed name table, and each value goes to an adapter for its type, fetched once
 * from the Moshi instance at construction. fromJson gathers values into local nullable variables
 * while it scans the object, checks the required ones after the closing brace, then builds the
 * object in a single constructor call. toJson writes all seven keys in the table's order.
 * paymentRealm is the only optional key.
 */
package net.quarotro.android.payments.repo.paymentmethods.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class ConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<Configuration>() {
    /**
     * Each name's index is the branch number in fromJson, from allowedAuthMethods at 0 to
     * paymentRealm at 6. Reordering this list without renumbering those branches would send values
     * to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("allowedAuthMethods", "allowedCardNetworks", "merchantName", "merchantId", "gatewayMerchantId", "paymentGatewayId", "paymentRealm"))

    
    /**
     * The adapter is picked by type alone, so this single List<String> adapter also reads and
     * writes allowedCardNetworks.
     */
    private val allowedAuthMethodsAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "allowedAuthMethods")
    
    /**
     * Serves all four non-null string fields: merchantName, merchantId, gatewayMerchantId and
     * paymentGatewayId.
     */
    private val merchantNameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "merchantName")
    
    /**
     * Nullable, so a JSON null for paymentRealm is kept as null rather than rejected.
     */
    private val paymentRealmAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "paymentRealm")

    /**
     * A required key that holds null fails at once inside the loop, while a required key that is
     * absent fails only after the object closes. For example, "merchantName": null throws
     * unexpectedNull, but omitting merchantName throws missingProperty.
     */
    override fun fromJson(reader: JsonReader): Configuration {
        reader.beginObject()
        var allowedAuthMethods: List<String>? = null
        var allowedCardNetworks: List<String>? = null
        var merchantName: String? = null
        var merchantId: String? = null
        var gatewayMerchantId: String? = null
        var paymentGatewayId: String? = null
        var paymentRealm: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in the table. A
            // key repeated in the input overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value are skipped, so the reader stays positioned at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    allowedAuthMethods = allowedAuthMethodsAdapter.fromJson(reader)
                    if (allowedAuthMethods == null) {
                        throw Util.unexpectedNull("allowedAuthMethods", "allowedAuthMethods", reader)
                    }

                }
                1 -> {
                    allowedCardNetworks = allowedAuthMethodsAdapter.fromJson(reader)
                    if (allowedCardNetworks == null) {
                        throw Util.unexpectedNull("allowedCardNetworks", "allowedCardNetworks", reader)
                    }

                }
                2 -> {
                    merchantName = merchantNameAdapter.fromJson(reader)
                    if (merchantName == null) {
                        throw Util.unexpectedNull("merchantName", "merchantName", reader)
                    }

                }
                3 -> {
                    merchantId = merchantNameAdapter.fromJson(reader)
                    if (merchantId == null) {
                        throw Util.unexpectedNull("merchantId", "merchantId", reader)
                    }

                }
                4 -> {
                    gatewayMerchantId = merchantNameAdapter.fromJson(reader)
                    if (gatewayMerchantId == null) {
                        throw Util.unexpectedNull("gatewayMerchantId", "gatewayMerchantId", reader)
                    }

                }
                5 -> {
                    paymentGatewayId = merchantNameAdapter.fromJson(reader)
                    if (paymentGatewayId == null) {
                        throw Util.unexpectedNull("paymentGatewayId", "paymentGatewayId", reader)
                    }

                }
                // paymentRealm ends up null whether its value is null or its key is absent.
                6 -> paymentRealm = paymentRealmAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // These checks run after the whole object is read, so the order of keys in the input does
        // not matter.
        if (allowedAuthMethods == null) {
            throw Util.missingProperty("allowedAuthMethods", "allowedAuthMethods", reader)
        }
        if (allowedCardNetworks == null) {
            throw Util.missingProperty(
                "allowedCardNetworks",
                "allowedCardNetworks",
                reader
            )
        }
        if (merchantName == null) {
            throw Util.missingProperty("merchantName", "merchantName", reader)
        }
        if (merchantId == null) {
            throw Util.missingProperty("merchantId", "merchantId", reader)
        }
        if (gatewayMerchantId == null) {
            throw Util.missingProperty("gatewayMerchantId", "gatewayMerchantId", reader)
        }
        if (paymentGatewayId == null) {
            throw Util.missingProperty("paymentGatewayId", "paymentGatewayId", reader)
        }
        // Every required local is non-null here, so Kotlin smart-casts each one to its non-null
        // constructor parameter.
        return Configuration(
            allowedAuthMethods,
            allowedCardNetworks,
            merchantName,
            merchantId,
            gatewayMerchantId,
            paymentGatewayId,
            paymentRealm
        )
    }

    /**
     * A null value throws instead of writing JSON null, so callers who need null output must wrap
     * the adapter with nullSafe(). Keys are written in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: Configuration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("allowedAuthMethods")
            allowedAuthMethodsAdapter.toJson(writer, value_.allowedAuthMethods)
            writer.name("allowedCardNetworks")
            allowedAuthMethodsAdapter.toJson(writer, value_.allowedCardNetworks)
            writer.name("merchantName")
            merchantNameAdapter.toJson(writer, value_.merchantName)
            writer.name("merchantId")
            merchantNameAdapter.toJson(writer, value_.merchantId)
            writer.name("gatewayMerchantId")
            merchantNameAdapter.toJson(writer, value_.gatewayMerchantId)
            writer.name("paymentGatewayId")
            merchantNameAdapter.toJson(writer, value_.paymentGatewayId)
            writer.name("paymentRealm")
            // A null paymentRealm is passed to the writer, and the writer's null-serialization
            // setting decides whether the key appears.
            paymentRealmAdapter.toJson(writer, value_.paymentRealm)
            writer.endObject()
        }
    }

    /**
     * The buffer capacity of 35 equals the label's length, so the buffer never needs to grow.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        val r = "GeneratedJsonAdapter(Configuration)"
        sb.ensureCapacity(35)
        sb.append(r)
        return sb.toString()
    }
}
