/*
 * Converts TimeBasedOptions to and from a JSON object of three integers, all decoded by one shared
 * int adapter. fromJson collects the values into nullable locals and skips unknown keys. It then
 * requires all three once the object closes. toJson always writes all three in the same order.
 */
package net.quarotro.android.parkbyorderrepo.durations.network.parkingdurations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class TimeBasedOptionsJsonAdapter(moshi: Moshi) : JsonAdapter<TimeBasedOptions>() {
  /**
   * The indexes 0 to 2 that selectName returns follow this key order and must match the branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("minimumMinutes",
      "timeStepMinutes", "maximumMinutes")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "minimumMinutes")

  override fun fromJson(reader: JsonReader): TimeBasedOptions {
    var minimumMinutes: Int? = null
    var timeStepMinutes: Int? = null
    var maximumMinutes: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // JSON null for any of the three keys throws unexpectedNull immediately; an absent key is
        // caught only by missingProperty below.
        0 -> minimumMinutes = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("minimumMinutes", "minimumMinutes", reader)
        1 -> timeStepMinutes = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("timeStepMinutes", "timeStepMinutes", reader)
        2 -> maximumMinutes = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("maximumMinutes", "maximumMinutes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"minimumMinutes":15,"timeStepMinutes":15,"maximumMinutes":120,"zone":"x"} skips
    // zone and yields TimeBasedOptions(15, 15, 120). No relation between the three values is
    // checked.
    return TimeBasedOptions(
        minimumMinutes = minimumMinutes ?: throw Util.missingProperty("minimumMinutes",
            "minimumMinutes", reader),
        timeStepMinutes = timeStepMinutes ?: throw Util.missingProperty("timeStepMinutes",
            "timeStepMinutes", reader),
        maximumMinutes = maximumMinutes ?: throw Util.missingProperty("maximumMinutes",
            "maximumMinutes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TimeBasedOptions?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("minimumMinutes")
    intAdapter.toJson(writer, value.minimumMinutes)
    writer.name("timeStepMinutes")
    intAdapter.toJson(writer, value.timeStepMinutes)
    writer.name("maximumMinutes")
    intAdapter.toJson(writer, value.maximumMinutes)
    writer.endObject()
  }

  /**
   * 38 is the exact length of the text built below.
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("TimeBasedOptions").append(')')
  }
}
