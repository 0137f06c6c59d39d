/*
 * Converts a card entry between JSON and PaymentMethod.WalletDetails.CardInfo, where cardId is the
 * only required field and vendor, lastFourDigits and expiryDate may be absent or null. fromJson
 * stores each recognised key in a local, so a repeated key lets the later value win; for example
 * cardId "a" then cardId "b" yields "b". It constructs CardInfo after endObject, and toJson emits
 * the same four names in a fixed order.
 */
package net.quarotro.android.payments.repo.paymentprofiles.models.response.paymentmethods

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

public class PaymentMethod_WalletDetails_CardInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethod.WalletDetails.CardInfo>() {
    @JvmField
    public val options: JsonReader.Options = JsonReader.Options.of("cardId", "vendor", "lastFourDigits", "expiryDate")

    @JvmField
    public val cardIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cardId")

    /**
     * Shared by the three optional string fields, so a JSON null decodes to null and is stored as
     * is.
     */
    @JvmField
    public val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "vendor")

    public override fun fromJson(reader: JsonReader): PaymentMethod.WalletDetails.CardInfo {
        var cardId: String? = null
        var vendor: String? = null
        var lastFourDigits: String? = null
        var expiryDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null cardId throws at once, whereas a missing one is caught only when CardInfo
                // is built.
                0 -> cardId = cardIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId", "cardId", reader)
                1 -> vendor = stringAdapter.fromJson(reader)
                2 -> lastFourDigits = stringAdapter.fromJson(reader)
                3 -> expiryDate = stringAdapter.fromJson(reader)
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentMethod.WalletDetails.CardInfo(
            cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
            vendor = vendor,
            lastFourDigits = lastFourDigits,
            expiryDate = expiryDate
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PaymentMethod.WalletDetails.CardInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardId")
        cardIdAdapter.toJson(writer, value_.cardId)
        // The optional fields are written even when null; whether that shows as JSON null or the
        // name is dropped depends on the writer's serializeNulls setting.
        writer.name("vendor")
        stringAdapter.toJson(writer, value_.vendor)
        writer.name("lastFourDigits")
        stringAdapter.toJson(writer, value_.lastFourDigits)
        writer.name("expiryDate")
        stringAdapter.toJson(writer, value_.expiryDate)
        writer.endObject()
    }

    /**
     * 58 equals the length of the literal it accompanies.
     */
    public override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(58, "GeneratedJsonAdapter(PaymentMethod.WalletDetails.CardInfo)")
}
