/*
 * Reads and writes TicketTakeoverGarageDoorInfo, whose entranceCode string and lockTime long are
 * both required. fromJson separates a key present with JSON null, which unexpectedNull rejects as
 * soon as it is read, from a key never seen, which missingProperty rejects after the object
 * closes. Unknown keys are skipped. toJson writes both keys in declaration order.
 */
package net.quarotro.android.tickettakeoverrepo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
public class TicketTakeoverGarageDoorInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TicketTakeoverGarageDoorInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("entranceCode", "lockTime")

  private val entranceCodeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "entranceCode")

  /**
   * In fromJson the value is held as Long? so that null can mean "not yet read" until the final
   * check.
   */
  private val lockTimeAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "lockTime")

  /**
   * 50 is 21 characters of prefix, 28 of class name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("TicketTakeoverGarageDoorInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): TicketTakeoverGarageDoorInfo {
    var entranceCode: String? = null
    var lockTime: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> entranceCode = entranceCodeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("entranceCode", "entranceCode", reader)
        1 -> lockTime = lockTimeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("lockTime", "lockTime", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"entranceCode":"x"} reaches this point with lockTime still null, which throws
    // missingProperty for lockTime.
    return TicketTakeoverGarageDoorInfo(
      entranceCode = entranceCode ?: throw Util.missingProperty("entranceCode", "entranceCode", reader),
      lockTime = lockTime ?: throw Util.missingProperty("lockTime", "lockTime", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TicketTakeoverGarageDoorInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entranceCode")
    entranceCodeAdapter.toJson(writer, value_.entranceCode)
    writer.name("lockTime")
    lockTimeAdapter.toJson(writer, value_.lockTime)
    writer.endObject()
  }
}
