/*
 * Maps the wallet details object to PaymentMethod.WalletDetails.Details and requires all four
 * keys: addressCountries, currency, rebuildAmount and cards. Each key is decoded by its own
 * adapter, obtained once from Moshi in the constructor. List types are built with
 * Types.newParameterizedType so Moshi can resolve element adapters, and each cards element goes to
 * the adapter Moshi has for CardInfo. fromJson fills locals and rejects explicit nulls per key,
 * then checks for absent keys only after endObject; toJson writes the keys back in options order.
 */
package net.quarotro.android.payments.repo.paymentprofiles.models.response.paymentmethods

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import unnamed.ListContainsTrueMapper

public class PaymentMethod_WalletDetails_DetailsJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethod.WalletDetails.Details>() {
    @JvmField
    public val options: JsonReader.Options = JsonReader.Options.of("addressCountries", "currency", "rebuildAmount", "cards")

    @JvmField
    public val addressCountriesAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "addressCountries")

    @JvmField
    public val currencyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "currency")

    @JvmField
    public val rebuildAmountAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "rebuildAmount")

    @JvmField
    public val cardsAdapter: JsonAdapter<List<PaymentMethod.WalletDetails.CardInfo>> = moshi.adapter(Types.newParameterizedType(List::class.java, PaymentMethod.WalletDetails.CardInfo::class.java), emptySet(), "cards")

    public override fun fromJson(reader: JsonReader): PaymentMethod.WalletDetails.Details {
        var addressCountries: List<String>? = null
        var currency: String? = null
        var rebuildAmount: List<Int>? = null
        var cards: List<PaymentMethod.WalletDetails.CardInfo>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Empty arrays are accepted and only JSON null is rejected; "addressCountries": []
                // yields an empty list, while "addressCountries": null throws.
                0 -> addressCountries = addressCountriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressCountries", "addressCountries", reader)
                1 -> currency = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
                2 -> rebuildAmount = rebuildAmountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rebuildAmount", "rebuildAmount", reader)
                3 -> cards = cardsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cards", "cards", reader)
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, so an object lacking both currency and cards
        // fails naming currency.
        return PaymentMethod.WalletDetails.Details(
            addressCountries = addressCountries ?: throw Util.missingProperty("addressCountries", "addressCountries", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            rebuildAmount = rebuildAmount ?: throw Util.missingProperty("rebuildAmount", "rebuildAmount", reader),
            cards = cards ?: throw Util.missingProperty("cards", "cards", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PaymentMethod.WalletDetails.Details?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("addressCountries")
        addressCountriesAdapter.toJson(writer, value_.addressCountries)
        writer.name("currency")
        currencyAdapter.toJson(writer, value_.currency)
        writer.name("rebuildAmount")
        rebuildAmountAdapter.toJson(writer, value_.rebuildAmount)
        writer.name("cards")
        cardsAdapter.toJson(writer, value_.cards)
        writer.endObject()
    }

    /**
     * 57 is the length of the literal passed with it.
     */
    public override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(57, "GeneratedJsonAdapter(PaymentMethod.WalletDetails.Details)")
}
