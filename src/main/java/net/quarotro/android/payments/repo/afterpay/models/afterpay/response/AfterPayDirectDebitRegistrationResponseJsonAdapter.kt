/*
 * Reads and writes the registration response as a JSON object through Moshi. fromJson scans each
 * key once, holding values in locals until endObject, then builds the response; toJson writes both
 * keys in a fixed order. The delegate adapters are looked up once, at construction, and reused on
 * every call.
 */
package net.quarotro.android.payments.repo.afterpay.models.afterpay.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class AfterPayDirectDebitRegistrationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AfterPayDirectDebitRegistrationResponse>() {
  /**
   * selectName returns the position in this list, so the when branches below depend on this order:
   * 0 is registrationComplete and 1 is redirectUrl.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("registrationComplete",
      "redirectUrl")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "registrationComplete")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "redirectUrl")

  override fun toString(): String = "GeneratedJsonAdapter(AfterPayDirectDebitRegistrationResponse)"

  override fun fromJson(reader: JsonReader): AfterPayDirectDebitRegistrationResponse? {
    var registrationComplete: Boolean? = null
    var redirectUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> registrationComplete = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "registrationComplete", "registrationComplete", reader)
        // redirectUrl gets no null check, so a missing key, or one the adapter reads as null,
        // leaves it null.
        1 -> redirectUrl = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing registrationComplete throws here, after the object is read; an explicit null for
    // it already threw inside the loop.
    return AfterPayDirectDebitRegistrationResponse(
        registrationComplete = registrationComplete ?: throw
            Util.missingProperty("registrationComplete", "registrationComplete", reader),
        redirectUrl = redirectUrl
        )
  }

  override fun toJson(writer: JsonWriter, value: AfterPayDirectDebitRegistrationResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("registrationComplete")
    booleanAdapter.toJson(writer, value.registrationComplete)
    writer.name("redirectUrl")
    stringAdapter.toJson(writer, value.redirectUrl)
    writer.endObject()
  }
}
