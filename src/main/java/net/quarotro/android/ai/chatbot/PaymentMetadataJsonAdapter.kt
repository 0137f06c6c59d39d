/*
 * Converts PaymentMetadata to and from a JSON object with a string paymentMethod and a boolean
 * isPaymentMethodExpired. Reading keeps both values in nullable locals, throws on an explicit JSON
 * null and skips unknown keys. Once the object ends, both keys are required. Writing emits
 * paymentMethod through the string adapter and passes the boolean to BooleanJsonWriter together
 * with booleanAdapter.
 */
package net.quarotro.android.ai.chatbot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper
import unnamed.BooleanJsonWriter

class PaymentMetadataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("paymentMethod",
      "isPaymentMethodExpired")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "paymentMethod")

  /**
   * javaPrimitiveType gives Java's primitive boolean; the !! holds because Boolean always has one.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isPaymentMethodExpired")

  override fun fromJson(reader: JsonReader): PaymentMetadata {
    var paymentMethod: String? = null
    // This is nullable rather than defaulting to false, so an absent key is caught as missing
    // instead of quietly reading as false.
    var isPaymentMethodExpired: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          paymentMethod = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("paymentMethod", "paymentMethod", reader)
        }
        1 -> {
          isPaymentMethodExpired = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isPaymentMethodExpired", "isPaymentMethodExpired",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example {"paymentMethod":"card"} reaches here with isPaymentMethodExpired still null and
    // throws missingProperty for it.
    return PaymentMetadata(
        paymentMethod = paymentMethod ?: throw Util.missingProperty("paymentMethod",
            "paymentMethod", reader),
        isPaymentMethodExpired = isPaymentMethodExpired ?: throw
            Util.missingProperty("isPaymentMethodExpired", "isPaymentMethodExpired",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PaymentMetadata?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentMethod")
    stringAdapter.toJson(writer, value.paymentMethod)
    writer.name("isPaymentMethodExpired")
    BooleanJsonWriter.write(value.isPaymentMethodExpired, booleanAdapter, writer)
  }

  override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(37,
      "GeneratedJsonAdapter(PaymentMetadata)")
}
