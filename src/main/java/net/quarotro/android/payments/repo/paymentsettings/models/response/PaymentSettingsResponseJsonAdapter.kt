/*
 * Converts a JSON object to a PaymentSettingsResponse and back, using per-field adapters taken
 * once from the Moshi instance. Reading matches each key against the options list, hands its value
 * to that field's adapter, and records in a bit mask which defaulted fields appeared. The mask
 * then chooses between the plain constructor and a cached default-argument constructor. Writing
 * always emits all five keys in a fixed order.
 */
package net.quarotro.android.payments.repo.paymentsettings.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

public class PaymentSettingsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentSettingsResponse>() {
  /**
   * Key order here fixes the indexes selectName returns, so the when branches below must keep the
   * same numbering.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("payFineUrl", "invoiceCount", "helpUrl",
      "infoMessages", "promotionsInfo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "payFineUrl")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "invoiceCount")

  private val infoMessagesAdapter: JsonAdapter<List<InfoMessageResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InfoMessageResponse::class.java),
      emptySet(), "infoMessages")

  private val promotionsInfoAdapter: JsonAdapter<PromotionsInfo?> =
      moshi.adapter(PromotionsInfo::class.java, emptySet(), "promotionsInfo")

  /**
   * Stores the default-argument constructor after its first reflective lookup, so later reads skip
   * getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef: Constructor<PaymentSettingsResponse>? = null

  override fun fromJson(reader: JsonReader): PaymentSettingsResponse {
    var payFineUrl: String? = null
    var invoiceCount: Int? = null
    var helpUrl: String? = null
    var infoMessages: List<InfoMessageResponse>? = null
    var promotionsInfo: PromotionsInfo? = null
    // All bits start set. A set bit tells the default-argument constructor to use that parameter's
    // default, so reading payFineUrl clears bit 0 (value 1) and reading helpUrl clears bit 2
    // (value 4).
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          payFineUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        // invoiceCount has no default. An explicit JSON null fails here, while an absent key fails
        // later with missingProperty.
        1 -> invoiceCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invoiceCount",
            "invoiceCount", reader)
        2 -> {
          helpUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> infoMessages = infoMessagesAdapter.fromJson(reader)
        4 -> promotionsInfo = promotionsInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with values 1 and 4 cleared is -6, which means both defaulted URLs were present and the
    // ordinary constructor is enough. If only helpUrl appeared, the mask is -5, bit 0 stays set,
    // and payFineUrl takes its default.
    if (mask0 == -6) {
      return PaymentSettingsResponse(
          payFineUrl = payFineUrl,
          invoiceCount = invoiceCount ?: throw Util.missingProperty("invoiceCount", "invoiceCount", reader),
          helpUrl = helpUrl,
          infoMessages = infoMessages,
          promotionsInfo = promotionsInfo
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PaymentSettingsResponse> =
          this.constructorRef ?: PaymentSettingsResponse::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, String::class.java, List::class.java, PromotionsInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(payFineUrl,
          invoiceCount ?: throw Util.missingProperty("invoiceCount", "invoiceCount", reader),
          helpUrl, infoMessages, promotionsInfo, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PaymentSettingsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payFineUrl")
    stringAdapter.toJson(writer, value_.payFineUrl)
    writer.name("invoiceCount")
    intAdapter.toJson(writer, value_.invoiceCount)
    writer.name("helpUrl")
    stringAdapter.toJson(writer, value_.helpUrl)
    writer.name("infoMessages")
    infoMessagesAdapter.toJson(writer, value_.infoMessages)
    writer.name("promotionsInfo")
    promotionsInfoAdapter.toJson(writer, value_.promotionsInfo)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PaymentSettingsResponse").append(')') }
}
