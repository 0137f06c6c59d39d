/*
 * Converts an Item to and from a JSON object with five keys: type, three amounts and
 * vatPercentage. fromJson matches each key against options by index and stores it in a nullable
 * local. It then builds the Item, and a missing or null value fails the whole read. toJson writes
 * the keys back in a fixed order.
 */
package net.quarotro.android.parkbyorderrepo.start.create.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class ItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Item>() {
  /**
   * selectName returns a key's position in this list, so this order must match the 0 to 4 branches
   * in fromJson; reordering it would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "amountInclVat",
      "amountExclVat", "amountVat", "vatPercentage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * This one adapter serves all three amount fields; the name passed is just the first field that
   * uses it.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "amountInclVat")

  /**
   * vatPercentage is read as an Int, so a fractional value such as 20.5 is rejected rather than
   * rounded.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "vatPercentage")

  override fun fromJson(reader: JsonReader): Item {
    var type: String? = null
    var amountInclVat: Double? = null
    var amountExclVat: Double? = null
    var amountVat: Double? = null
    var vatPercentage: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once. If a key appears twice, the later value
        // overwrites the earlier one.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> amountInclVat = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("amountInclVat", "amountInclVat", reader)
        2 -> amountExclVat = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("amountExclVat", "amountExclVat", reader)
        3 -> amountVat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountVat",
            "amountVat", reader)
        4 -> vatPercentage = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("vatPercentage", "vatPercentage", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs only after the whole object is consumed, so an absent key fails here, naming
    // the first missing field in argument order.
    return Item(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        amountInclVat = amountInclVat ?: throw Util.missingProperty("amountInclVat",
            "amountInclVat", reader),
        amountExclVat = amountExclVat ?: throw
            Util.missingProperty("amountExclVat", "amountExclVat", reader),
        amountVat = amountVat ?: throw Util.missingProperty("amountVat", "amountVat", reader),
        vatPercentage = vatPercentage ?: throw
            Util.missingProperty("vatPercentage", "vatPercentage", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Item?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in this order, whatever order they were read in.
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("amountInclVat")
    doubleAdapter.toJson(writer, value_.amountInclVat)
    writer.name("amountExclVat")
    doubleAdapter.toJson(writer, value_.amountExclVat)
    writer.name("amountVat")
    doubleAdapter.toJson(writer, value_.amountVat)
    writer.name("vatPercentage")
    intAdapter.toJson(writer, value_.vatPercentage)
    writer.endObject()
  }

  /**
   * Capacity 26 is the exact length of the result: 21 for the prefix, 4 for Item and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Item").append(')') }
}
