/*
 * Converts AnprAddDiscountRequest to and from a JSON object with the keys orderId, codes and
 * areaId. fromJson matches each key against an option table and reads its value through delegate
 * adapters taken from the Moshi instance. It builds the object only once the JSON object ends.
 * toJson writes the three keys in a fixed order through the same delegates.
 */
package net.quarotro.android.anprrepo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

public class AnprAddDiscountRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AnprAddDiscountRequest>() {
  /**
   * Key order sets the indices that selectName returns, so reordering this table means renumbering
   * the when branches.
   */
  private val options: Options = Options.of("orderId", "codes", "areaId")

  /**
   * Used for areaId as well as orderId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "orderId")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "codes")

  public override fun fromJson(reader: JsonReader): AnprAddDiscountRequest {
    reader.beginObject()
    var orderId: String? = null
    var codes: List<String>? = null
    var areaId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, and if a key is repeated in the input, its last value
        // wins.
        0 -> orderId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("orderId", "orderId",
            reader)

        1 -> codes = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("codes", "codes",
            reader)

        2 -> areaId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("areaId", "areaId",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Keys absent from the input fail only here, through missingProperty, after the whole object
    // has been consumed.
    reader.endObject()
    return AnprAddDiscountRequest(
        orderId = orderId ?: throw missingProperty("orderId", "orderId", reader),
        codes = codes ?: throw missingProperty("codes", "codes", reader),
        areaId = areaId ?: throw missingProperty("areaId", "areaId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: AnprAddDiscountRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderId")
    stringAdapter.toJson(writer, value.orderId)
    writer.name("codes")
    listOfStringAdapter.toJson(writer, value.codes)
    writer.name("areaId")
    stringAdapter.toJson(writer, value.areaId)
    writer.endObject()
  }

  /**
   * Capacity 44 is the exact length: 21 characters for the prefix, 22 for the class name and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AnprAddDiscountRequest").append(')') }
}
