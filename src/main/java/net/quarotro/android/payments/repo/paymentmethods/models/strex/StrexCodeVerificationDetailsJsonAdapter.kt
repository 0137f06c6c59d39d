/*
 * Converts StrexCodeVerificationDetails to and from JSON, where the Kotlin property code travels
 * under the key validationCode while phone keeps its own name. Both fields are required strings
 * read through one shared Moshi String adapter, and unknown keys are skipped.
 */
package net.quarotro.android.payments.repo.paymentmethods.models.strex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class StrexCodeVerificationDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<StrexCodeVerificationDetails>() {
  /**
   * Holds JSON names, not property names, so index 1 matches validationCode and feeds the code
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phone", "validationCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "phone")

  override fun fromJson(reader: JsonReader): StrexCodeVerificationDetails {
    var phone: String? = null
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone",
            "phone", reader)
        // Errors cite both the property name code and the JSON name validationCode, so messages
        // show both spellings.
        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
            "validationCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields never seen stay null and throw here once the object has closed; a repeated key keeps
    // its last value.
    return StrexCodeVerificationDetails(
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        code = code ?: throw Util.missingProperty("code", "validationCode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StrexCodeVerificationDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("validationCode")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("StrexCodeVerificationDetails").append(')') } 
}
