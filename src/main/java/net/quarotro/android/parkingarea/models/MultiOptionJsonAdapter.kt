/*
 * Converts MultiOption to and from a JSON object with keys parkingAreaId and name. Because both
 * properties have defaults, fromJson tracks in mask0 which keys were actually read. When both are
 * present it calls the normal constructor. Otherwise it calls Kotlin's default-arguments
 * constructor, found by reflection, so the class's own defaults fill the gaps. That constructor is
 * cached in constructorRef after the first lookup.
 */
package net.quarotro.android.parkingarea.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class MultiOptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MultiOption>() {
  private val options: JsonReader.Options = JsonReader.Options.of("parkingAreaId", "name")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet<Annotation>(), "areaId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Volatile so other threads see the cached constructor; if two threads race, both look it up and
   * the result is the same.
   */
  @Volatile
  private var constructorRef: Constructor<MultiOption>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("MultiOption").append(')') }

  override fun fromJson(reader: JsonReader): MultiOption {
    var areaId: Long? = 0
    var name: String? = null
    // Each cleared bit marks a property read from JSON; -4 means both were present
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // parkingAreaId may be missing but not null, and a JSON null throws.
          areaId = longAdapter.fromJson(reader) ?: throw unexpectedNull("areaId",
              "parkingAreaId", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // A null name is allowed and still clears its bit, so it counts as present.
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared (-1 and ~1 and ~2 = -4) means every property came from JSON and no default
    // is needed.
    if (mask0 == -4) {
      return MultiOption(
          areaId = areaId as Long,
          name = name
      )
    } else {
      // Set bits tell the default-arguments constructor which defaults to apply, for example only
      // name present gives mask0 -3, so bit 0 stays set and areaId becomes 0.
      val localConstructor: Constructor<MultiOption>? = constructorRef
      @Suppress("UNCHECKED_CAST")
      return (localConstructor ?: MultiOption::class.java.getDeclaredConstructor(
          Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }).newInstance(
          areaId,
          name,
          mask0,
          null
      )
    }
  }

  /**
   * Both keys are always written, and name is written even when null.
   */
  override fun toJson(writer: JsonWriter, value: MultiOption?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parkingAreaId")
    longAdapter.toJson(writer, value.areaId)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
