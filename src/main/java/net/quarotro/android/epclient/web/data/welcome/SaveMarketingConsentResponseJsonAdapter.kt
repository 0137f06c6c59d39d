/*
 * Reads and writes SaveMarketingConsentResponse as a JSON object with one action key. The string
 * value itself is handled by a nullable String adapter obtained from Moshi.
 */
package net.quarotro.android.epclient.web.data.welcome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

class SaveMarketingConsentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SaveMarketingConsentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("action")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "action")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("SaveMarketingConsentResponse").append(')') }

  public override fun fromJson(reader: JsonReader): SaveMarketingConsentResponse {
    var action: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 when the name matches the action entry in options, and -1 when it
      // matches nothing.
      when (reader.selectName(options)) {
        0 -> action = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next name, so unknown
          // keys are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the action key never appears, action stays null.
    return SaveMarketingConsentResponse(
        action = action
    )
  }

  public override fun toJson(writer: JsonWriter, value: SaveMarketingConsentResponse?) {
    // A null object is rejected here; wrapping the adapter with nullSafe() is needed to write
    // nullable values.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The action key is written even when its value is null.
    writer.name("action")
    nullableStringAdapter.toJson(writer, value.action)
    writer.endObject()
  }
}
