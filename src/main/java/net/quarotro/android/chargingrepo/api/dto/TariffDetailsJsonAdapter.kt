/*
 * Converts TariffDetails to and from JSON. Both properties are required. fromJson throws on an
 * explicit null as each key is read, and on a missing key once the object ends. toJson writes both
 * keys in order.
 */
package net.quarotro.android.chargingrepo.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class TariffDetailsJsonAdapter(
        moshi: Moshi
) : JsonAdapter<TariffDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "elements")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  /**
   * Built from the parameterized List<Element> type so that Moshi resolves an adapter for the list
   * contents.
   */
  private val elementsAdapter: JsonAdapter<List<Element>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Element::class.java), emptySet(), "elements")

  override fun fromJson(reader: JsonReader): TariffDetails {
    var currency: String? = null
    var elements: List<Element>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // currency
          currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
               "currency", reader)
        }
        1 -> {
          // elements
          elements = elementsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("elements",
               "elements", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their values.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A null left here means the key never appeared, so missingProperty is thrown rather than
    // unexpectedNull.
    return TariffDetails(
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        elements = elements ?: throw Util.missingProperty("elements", "elements", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TariffDetails?) {
    // Null values are rejected; callers that need null output wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    stringAdapter.toJson(writer, value.currency)
    writer.name("elements")
    elementsAdapter.toJson(writer, value.elements)
    writer.endObject()
  }

  /**
   * 35 is the length of GeneratedJsonAdapter(TariffDetails): 21 + 13 + 1 characters.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TariffDetails").append(')') }
}
