/*
 * Converts ApiPriceDetails to and from a JSON object with a currency string and an elements array.
 * It uses a Moshi string adapter for the currency and a Moshi list adapter for the elements.
 * Reading matches each key against a fixed options table and fills local variables, so key order
 * does not matter. The object is built only after the closing brace. Writing emits both keys in a
 * fixed order.
 */
package net.quarotro.android.summary.repository.implementation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

internal class ApiPriceDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiPriceDetails>() {
  /**
   * The index of each name here picks the branch in fromJson: 0 is currency and 1 is elements.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "elements")

  private val currencyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "currency")

  /**
   * Each list entry is read and written by whatever adapter Moshi resolves for ApiPriceElement.
   */
  private val elementsAdapter: JsonAdapter<List<ApiPriceElement>> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiPriceElement::class.java), emptySet(), "elements")

  public override fun fromJson(reader: JsonReader): ApiPriceDetails {
    reader.beginObject()
    var currency: String? = null
    var elements: List<ApiPriceElement>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required key throws at once. A repeated key overwrites the earlier
        // value.
        0 -> currency = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
        1 -> elements = elementsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("elements", "elements", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared is reported here, after the whole object has been consumed.
    return ApiPriceDetails(
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        elements = elements ?: throw Util.missingProperty("elements", "elements", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiPriceDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    currencyAdapter.toJson(writer, value_.currency)
    writer.name("elements")
    elementsAdapter.toJson(writer, value_.elements)
    writer.endObject()
  }

  /**
   * The capacity of 37 is the exact length: 21 prefix characters, 15 for the type name and 1 for
   * the parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ApiPriceDetails").append(')') }
}
