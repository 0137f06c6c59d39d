/*
 * Converts company billing info to and from JSON, translating the keys registrationNumber and name
 * to companyRegistrationNumber and companyName, while isValid keeps its name. fromJson scans keys
 * into nullable locals and builds the object after endObject, so all three keys are required.
 * toJson writes the JSON names back in the same order.
 */
package net.quarotro.android.payments.repo.afterpay.models.afterpay.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class DirectDebitB2BBillingInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DirectDebitB2BBillingInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("registrationNumber", "name",
      "isValid")

  /**
   * Fetched under the companyRegistrationNumber name but reused for companyName as well.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "companyRegistrationNumber")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isValid")

  override fun toString(): String = "GeneratedJsonAdapter(DirectDebitB2BBillingInfo)"

  override fun fromJson(reader: JsonReader): DirectDebitB2BBillingInfo? {
    var companyRegistrationNumber: String? = null
    var companyName: String? = null
    var isValid: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors pass both names, Kotlin property first and JSON key second, so a null
        // registrationNumber is reported under both.
        0 -> companyRegistrationNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "companyRegistrationNumber", "registrationNumber", reader)
        1 -> companyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyName", "name", reader)
        2 -> isValid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isValid", "isValid", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key never seen throws missingProperty here; for example, {"name":"X","isValid":true}
    // fails on companyRegistrationNumber.
    return DirectDebitB2BBillingInfo(
        companyRegistrationNumber = companyRegistrationNumber ?: throw Util.missingProperty(
            "companyRegistrationNumber", "registrationNumber", reader),
        companyName = companyName ?: throw Util.missingProperty("companyName", "name", reader),
        isValid = isValid ?: throw Util.missingProperty("isValid", "isValid", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: DirectDebitB2BBillingInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Writes the JSON key, not the property name, so the output reads back through fromJson.
    writer.name("registrationNumber")
    stringAdapter.toJson(writer, value.companyRegistrationNumber)
    writer.name("name")
    stringAdapter.toJson(writer, value.companyName)
    writer.name("isValid")
    booleanAdapter.toJson(writer, value.isValid)
    writer.endObject()
  }
}
