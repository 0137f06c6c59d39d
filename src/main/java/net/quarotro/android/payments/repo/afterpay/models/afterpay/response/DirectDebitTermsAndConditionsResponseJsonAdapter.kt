/*
 * Reads and writes the terms response as a JSON object with one required key. fromJson ignores
 * every other key and throws at once on an explicit null. It also throws after endObject if the
 * key never appeared. toJson writes that key alone.
 */
package net.quarotro.android.payments.repo.afterpay.models.afterpay.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class DirectDebitTermsAndConditionsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DirectDebitTermsAndConditionsResponse>() {
  /**
   * This is the only option, so selectName returns 0 for the terms key and -1 for anything else.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("rivertyDirectDebitTermsAndConditions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "directDebitTermsAndConditions")

  override fun toString(): String = "GeneratedJsonAdapter(DirectDebitTermsAndConditionsResponse)"

  override fun fromJson(reader: JsonReader): DirectDebitTermsAndConditionsResponse? {
    var directDebitTermsAndConditions: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> directDebitTermsAndConditions =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("directDebitTermsAndConditions",
            "rivertyDirectDebitTermsAndConditions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value keeps the reader at the next key; {"version":2} alone
          // passes the loop but then fails the missing-key check.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DirectDebitTermsAndConditionsResponse(
        directDebitTermsAndConditions = directDebitTermsAndConditions ?: throw
            Util.missingProperty("directDebitTermsAndConditions",
            "rivertyDirectDebitTermsAndConditions", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: DirectDebitTermsAndConditionsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null values are rejected above, so a written object always carries the terms key.
    writer.beginObject()
    writer.name("rivertyDirectDebitTermsAndConditions")
    stringAdapter.toJson(writer, value.directDebitTermsAndConditions)
    writer.endObject()
  }
}
