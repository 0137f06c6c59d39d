/*
 * Converts the create-agreement response to and from a two-field JSON object via Moshi. fromJson
 * scans keys in any order and keeps the last value seen for each. It skips unknown keys and checks
 * that both fields arrived only after endObject. toJson writes the fields in a fixed order.
 */
package net.quarotro.android.payments.repo.paymentmethods.models.vippsmobilepay

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class VippsMobilePayCreateAgreementResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<VippsMobilePayCreateAgreementResponse>() {
  /**
   * The option order sets the selectName indices: 0 is agreementId and 1 is confirmationUrl.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("agreementId",
      "confirmationUrl")

  /**
   * A single string adapter is shared by both fields, since each is a plain String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "agreementId")

  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("VippsMobilePayCreateAgreementResponse")
      append(')')
    }

  public override fun fromJson(reader: JsonReader): VippsMobilePayCreateAgreementResponse {
    var agreementId: String? = null
    var confirmationUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // agreementId
          agreementId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agreementId",
              "agreementId", reader)
        }
        1 -> {
          // confirmationUrl
          confirmationUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("confirmationUrl",
              "confirmationUrl", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName consumes the key, and skipValue consumes the whole
          // value, including nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key present with a JSON null value fails earlier with unexpectedNull; a key absent
    // entirely fails here with missingProperty.
    return VippsMobilePayCreateAgreementResponse(
        agreementId = agreementId ?: throw Util.missingProperty("agreementId", "agreementId", reader),
        confirmationUrl = confirmationUrl ?: throw Util.missingProperty("confirmationUrl", "confirmationUrl",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VippsMobilePayCreateAgreementResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agreementId")
    stringAdapter.toJson(writer, value_.agreementId)
    writer.name("confirmationUrl")
    stringAdapter.toJson(writer, value_.confirmationUrl)
    writer.endObject()
  }
}
