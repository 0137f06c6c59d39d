/*
 * Converts between JSON objects and ClientPaymentProfileDevice.WalletDetails.Data values using
 * Moshi. fromJson reads balance with a primitive double adapter and currency with a string
 * adapter, and skips any other key. Once the object ends it requires both values and calls the
 * constructor directly, because neither property has a default. toJson writes balance and then
 * currency.
 */
package net.quarotro.android.payments.repo.paymentprofiles.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

public class ClientPaymentProfileDevice_WalletDetails_DataJsonAdapter(moshi: Moshi) : JsonAdapter<ClientPaymentProfileDevice.WalletDetails.Data>() {
    public val options: JsonReader.Options
    
    public val doubleAdapter: JsonAdapter<Double>
    
    public val currencyAdapter: JsonAdapter<String>

    init {
        // Index 0 is balance and index 1 is currency in the when below.
        options = JsonReader.Options.of("balance", "currency")
        doubleAdapter = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "balance")
        currencyAdapter = moshi.adapter(String::class.java, emptySet(), "currency")
    }
    
    @Override
    public override fun fromJson(reader: JsonReader): ClientPaymentProfileDevice.WalletDetails.Data {
        // Both start as null so that a missing key can be told apart from a read value.
        var balance: Double? = null
        var currency: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    balance = doubleAdapter.fromJson(reader)
                    // An explicit JSON null fails at once. A missing key is reported only after
                    // endObject.
                    if (balance == null) {
                        throw Util.unexpectedNull("balance", "balance", reader)
                    }
                }
                1 -> {
                    currency = currencyAdapter.fromJson(reader)
                    if (currency == null) {
                        throw Util.unexpectedNull("currency", "currency", reader)
                    }
                }
            }
        }
        reader.endObject()
        // balance is checked before currency, so a JSON object with neither key reports balance as
        // missing.
        if (balance == null) {
            throw Util.missingProperty("balance", "balance", reader)
        } else {
            // Unboxes the checked value for the constructor's primitive Double parameter.
            val balanceValue: Double = balance
            if (currency == null) {
                throw Util.missingProperty("currency", "currency", reader)
            } else {
                return ClientPaymentProfileDevice.WalletDetails.Data(balanceValue, currency)
            }
        }
    }
    
    @Override
    public override fun toJson(writer: JsonWriter, value__: ClientPaymentProfileDevice.WalletDetails.Data?) {
        if (value__ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("balance")
            // The primitive balance is boxed with Double.valueOf for the generic adapter.
            doubleAdapter.toJson(writer, java.lang.Double.valueOf(value__.component1()))
            writer.name("currency")
            currencyAdapter.toJson(writer, value__.component2())
            writer.endObject()
        }
    }
    
    @Override
    public override fun toString(): String {
        // Returns a fixed label naming the adapted type.
        return ListContainsTrueMapper.concatWithCapacity(67, "GeneratedJsonAdapter(ClientPaymentProfileDevice.WalletDetails.Data)")
    }
}
