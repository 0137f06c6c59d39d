/*
 * Converts AnprAddDiscountResponse to and from JSON with the keys status and rejectionReason. Both
 * fields go through one nullable string adapter, so parsing never fails on a missing or null
 * field. An absent key and an explicit null both give null.
 */
package net.quarotro.android.anprrepo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

public class AnprAddDiscountResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AnprAddDiscountResponse>() {
  /**
   * selectName returns 0 or 1 for these keys and -1 for any other key, which is then skipped.
   */
  private val options: Options = Options.of("status", "rejectionReason")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "status")

  public override fun fromJson(reader: JsonReader): AnprAddDiscountResponse {
    reader.beginObject()
    var status: String? = null
    var rejectionReason: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = nullableStringAdapter.fromJson(reader)

        1 -> rejectionReason = nullableStringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AnprAddDiscountResponse(
        status = status,
        rejectionReason = rejectionReason
    )
  }

  /**
   * Writes both keys even when their values are null; whether a name with a null value is emitted
   * is left to the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: AnprAddDiscountResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("rejectionReason")
    nullableStringAdapter.toJson(writer, value.rejectionReason)
    writer.endObject()
  }

  /**
   * Capacity 45 fits the 21-character prefix, the 23-character class name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("AnprAddDiscountResponse").append(')') }
}
