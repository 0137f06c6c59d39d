/*
 * Decodes and encodes ApiParkingArea objects. fromJson walks the object's keys, stores each
 * recognized value in a local, skips unknown keys, and records in a bit mask which defaulted
 * fields were supplied. After the object closes, it checks the two required fields and builds the
 * instance. It uses the plain constructor when every defaulted key was present, otherwise Kotlin's
 * default-argument constructor, found by reflection and cached in a volatile field. toJson writes
 * all seven keys in declaration order.
 */
package net.quarotro.android.summary.repository.implementation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter

internal class ApiParkingAreaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiParkingArea>() {
  /**
   * Option indexes 0 to 6 follow the constructor parameter order, which the mask bits rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("areaNo", "areaName",
      "signageAreaCode", "areaType", "parkingSpotNumber", "operatorName", "typeDescription")

  private val areaNumberAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
      emptySet(), "areaNumber")

  private val areaNameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "areaName")

  /**
   * This one adapter serves all five nullable string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "signageAreaCode")

  @Volatile
  private var cachedConstructor: Constructor<ApiParkingArea>? = null

  override fun fromJson(reader: JsonReader): ApiParkingArea {
    var areaNumber: Long? = null
    var areaName: String? = null
    var signageAreaCode: String? = null
    var areaType: String? = null
    var parkingSpotNumber: String? = null
    var operatorName: String? = null
    var typeDescription: String? = null
    // Bit n matches constructor parameter n, and a set bit asks for that parameter's default. Only
    // bits 5 and 6 are ever cleared, since only operatorName and typeDescription have defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required field fails here, while an absent key fails only after the
        // loop. A repeated key keeps the last value.
        0 -> areaNumber = areaNumberAdapter.fromJson(reader) ?: throw unexpectedNull("areaNumber",
            "areaNo", reader)
        1 -> areaName = areaNameAdapter.fromJson(reader) ?: throw unexpectedNull("areaName",
            "areaName", reader)
        // These three fields have no default, so an absent key just leaves null and touches no
        // mask bit.
        2 -> signageAreaCode = nullableStringAdapter.fromJson(reader)
        3 -> areaType = nullableStringAdapter.fromJson(reader)
        4 -> parkingSpotNumber = nullableStringAdapter.fromJson(reader)
        5 -> {
          operatorName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          typeDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff9f is -1 with bits 5 and 6 cleared, meaning both defaulted keys were present. For
    // example, sending only operatorName gives 0xffffffbf: bit 6 stays set, so the reflective path
    // lets typeDescription take its default.
    if (mask0 == 0xffffff9f.toInt()) {
      return ApiParkingArea(
          areaNumber = areaNumber ?: throw missingProperty("areaNumber", "areaNo", reader),
          areaName = areaName ?: throw missingProperty("areaName", "areaName", reader),
          signageAreaCode = signageAreaCode,
          rawAreaType = areaType,
          parkingSpotNumber = parkingSpotNumber,
          operatorName = operatorName,
          typeDescription = typeDescription
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = cachedConstructor
      if (localConstructor == null) {
        // The parameter list mirrors Kotlin's default-argument constructor: the seven fields, then
        // the int mask, then the marker. areaNumber uses primitive long here.
        localConstructor = ApiParkingArea::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.cachedConstructor = localConstructor
      }
      // The required fields are checked again on this path, so a missing areaNo or areaName fails
      // either way. The trailing null fills the marker slot.
      return localConstructor.newInstance(
          areaNumber ?: throw missingProperty("areaNumber", "areaNo", reader),
          areaName ?: throw missingProperty("areaName", "areaName", reader),
          signageAreaCode,
          areaType,
          parkingSpotNumber,
          operatorName,
          typeDescription,
          mask0,
          null
      )
    }
  }

  /**
   * Null fields are passed to the writer like any other value. Whether they appear in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: ApiParkingArea?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("areaNo")
    areaNumberAdapter.toJson(writer, value.areaNumber)
    writer.name("areaName")
    areaNameAdapter.toJson(writer, value.areaName)
    writer.name("signageAreaCode")
    nullableStringAdapter.toJson(writer, value.signageAreaCode)
    writer.name("areaType")
    nullableStringAdapter.toJson(writer, value.rawAreaType)
    writer.name("parkingSpotNumber")
    nullableStringAdapter.toJson(writer, value.parkingSpotNumber)
    writer.name("operatorName")
    nullableStringAdapter.toJson(writer, value.operatorName)
    writer.name("typeDescription")
    nullableStringAdapter.toJson(writer, value.typeDescription)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ApiParkingArea").append(')') }
}
