/*
 * Converts PhoneDetails to and from a JSON object keyed phoneNumber and countryCode, sharing one
 * Moshi String adapter for both fields. Reading matches names against a prebuilt options table and
 * skips unknown keys. Writing emits both keys in a fixed order.
 */
package net.quarotro.android.payments.repo.paymentmethods.models.strex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class PhoneDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneDetails>() {
  /**
   * The index order here drives the branches in fromJson: 0 is phoneNumber and 1 is countryCode.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber", "countryCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "phoneNumber")

  override fun fromJson(reader: JsonReader): PhoneDetails {
    var phoneNumber: String? = null
    var countryCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a known key fails at once, rather than being treated as
        // absent.
        0 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
        1 -> countryCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("countryCode", "countryCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves its local null and throws here, after the whole object is consumed; a
    // repeated key keeps its last value.
    return PhoneDetails(
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
            reader),
        countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PhoneDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("countryCode")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PhoneDetails").append(')') } 
}
