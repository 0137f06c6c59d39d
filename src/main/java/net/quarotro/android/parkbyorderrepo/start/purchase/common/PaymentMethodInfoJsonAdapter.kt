/*
 * Converts PaymentMethodInfo to and from a JSON object whose only known key is "pmZoneGroupId",
 * with its value read and written by Moshi's nullable Long adapter. Reading skips any other keys
 * and leaves the id null when the key is absent or null.
 */
package net.quarotro.android.parkbyorderrepo.start.purchase.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class PaymentMethodInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethodInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pmZoneGroupId")

  /**
   * The boxed Long type lets this adapter read and write JSON null as a null id.
   */
  private val longAdapter: JsonAdapter<Long?> =
      moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "pmZoneGroupId")

  public override fun fromJson(reader: JsonReader): PaymentMethodInfo {
    var pmZoneGroupId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> pmZoneGroupId = longAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentMethodInfo(pmZoneGroupId=pmZoneGroupId,)
  }

  public override fun toJson(writer: JsonWriter, value_: PaymentMethodInfo?) {
    // Only the wrapper object must be non-null; a null id inside it is still handed to the Long
    // adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pmZoneGroupId")
    longAdapter.toJson(writer, value_.pmZoneGroupId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PaymentMethodInfo").append(')')
  }
}
