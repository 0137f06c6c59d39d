/*
 * Reads and writes a ParkBeeOpeningHour as a JSON object with the keys dayOfWeek and timeSlots,
 * handing each value to an adapter taken from the Moshi instance. fromJson records in a bitmask
 * which keys appeared. If both keys were read, it calls the plain constructor. If either was
 * absent, it calls the defaults constructor, found by reflection and cached in constructorRef, so
 * that Kotlin fills in the missing parameter.
 */
package net.quarotro.android.parkingarea.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class ParkBeeOpeningHourJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParkBeeOpeningHour>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dayOfWeek", "timeSlots")

  private val dayOfWeekAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "dayOfWeek")

  private val timeSlotsAdapter: JsonAdapter<List<ParkBeeTimeSlot>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ParkBeeTimeSlot::class.java), emptySet(), "timeSlots")

  @Volatile
  private var constructorRef: Constructor<ParkBeeOpeningHour>? = null

  override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("ParkBeeOpeningHour").append(')') }

  override fun fromJson(reader: JsonReader): ParkBeeOpeningHour {
    var constructor = constructorRef
    var dayOfWeek: String? = null
    var timeSlots: List<ParkBeeTimeSlot>? = null
    // Bit 0 stands for dayOfWeek and bit 1 for timeSlots, and a set bit means the key was not
    // seen; for example, an object with only dayOfWeek ends with 0xfffffffe, which leaves bit 1
    // set so timeSlots takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys outside options are skipped together with their value, so unknown fields are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          dayOfWeek = dayOfWeekAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so the null is kept rather than replaced
          // by the default.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          timeSlots = timeSlotsAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ParkBeeOpeningHour(
          dayOfWeek,
          timeSlots
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      constructor = this.constructorRef ?: ParkBeeOpeningHour::class.java.getDeclaredConstructor(
          String::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return constructor.newInstance(
          dayOfWeek,
          timeSlots,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ParkBeeOpeningHour?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dayOfWeek")
    dayOfWeekAdapter.toJson(writer, value.dayOfWeek)
    writer.name("timeSlots")
    timeSlotsAdapter.toJson(writer, value.timeSlots)
    writer.endObject()
  }
}
