/*
 * Converts TransactionFee to and from a JSON object with Moshi, using two required keys, type and
 * value. fromJson accepts the keys in either order, skips unknown keys, fails on a JSON null or a
 * missing key, and then calls the primary constructor directly. toJson writes type, then value.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

class CorporateProductPackagesResponse_TransactionFeeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CorporateProductPackagesResponse.TransactionFee>() {
  /**
   * selectName returns 0 for type and 1 for value, which matches the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

  private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * Uses the primitive float type, so a JSON null is caught by the check in fromJson and never
   * reaches the constructor.
   */
  private val valueAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "value")

  override fun fromJson(reader: JsonReader): CorporateProductPackagesResponse.TransactionFee? {
    reader.beginObject()
    var type: String? = null
    var value: Float? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = typeAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        1 -> {
          value = valueAdapter.fromJson(reader)
          if (value == null) {
            // The error names the property value__ and the JSON key value.
            throw Util.unexpectedNull("value__", "value", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without value, such as one holding only type, fails here with missingProperty for
    // value__.
    return CorporateProductPackagesResponse.TransactionFee(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        value = value ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CorporateProductPackagesResponse.TransactionFee?) {
    // As in the other adapters, null is refused; wrap the adapter with nullSafe() to allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("value")
    // value.value reads the fee's value field from the parameter that is also named value.
    valueAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(69,
      "GeneratedJsonAdapter(CorporateProductPackagesResponse.TransactionFee)")
}
