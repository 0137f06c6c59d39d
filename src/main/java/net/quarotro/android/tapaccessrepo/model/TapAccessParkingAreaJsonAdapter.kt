/*
 * Converts TapAccessParkingArea to and from JSON with Moshi, using delegate adapters built once in
 * the constructor. fromJson matches keys to options by index and records in a bitmask which
 * defaulted fields were present. It then calls the plain constructor when all of them were
 * present, and a reflectively found default-filling constructor otherwise. toJson writes the
 * fields in declaration order under their wire names.
 */
package net.quarotro.android.tapaccessrepo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import net.quarotro.android.parkingarea.models.ParkBeeData
import unnamed.JsonLongWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

/**
 * JSON adapter for [TapAccessParkingArea].
 */
public class TapAccessParkingAreaJsonAdapter(moshi: Moshi) : JsonAdapter<TapAccessParkingArea>() {
  public override fun toString(): String =
      ListContainsTrueMapper.concatWithCapacity(42, "GeneratedJsonAdapter(TapAccessParkingArea)")

  /**
   * Order matters: each name's index is the branch number in fromJson's when, so inserting a name
   * shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "areaNo", "areaName",
      "status", "areaType", "countryCode", "parkingOperatorAreaNo", "parkBeeData")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "areaName")

  private val parkBeeDataAdapter: JsonAdapter<ParkBeeData> =
      moshi.adapter(ParkBeeData::class.java, emptySet(), "parkBeeData")

  @Volatile
  private var constructorRef:
      Constructor<TapAccessParkingArea>? = null

  public override fun fromJson(reader: JsonReader): TapAccessParkingArea {
    var areaNumber: Long? = null
    var areaName: String? = null
    var areaStatus: String? = null
    var areaType: String? = null
    var areaCountryCode: String? = null
    var parkingOperatorAreaNo: String? = null
    var parkBeeData: ParkBeeData? = null
    // Starts with all bits set. A cleared bit marks a defaulted parameter that was read: bit 0 id,
    // bit 1 areaNumber, bit 6 parkingOperatorAreaNo, bit 7 parkBeeData. Bits 2 to 5 stay set.
    var mask0 = -1
    reader.beginObject()
    // Both are pre-set to the model's defaults, so the !! below cannot fail when their keys are
    // absent.
    var id: Long? = 0L
    areaNumber = 0L
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for id throws instead of falling back to the default.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          areaNumber = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("areaNumber",
              "areaNo", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> areaName = stringAdapter.fromJson(reader)
        3 -> areaStatus = stringAdapter.fromJson(reader)
        4 -> areaType = stringAdapter.fromJson(reader)
        5 -> areaCountryCode = stringAdapter.fromJson(reader)
        6 -> {
          parkingOperatorAreaNo = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          parkBeeData = parkBeeDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff3c has exactly bits 0, 1, 6 and 7 cleared, so it means all four defaulted keys
    // appeared. For example, if only id and areaNo are present the mask is 0xfffffffc, the else
    // branch runs, and the constructor supplies null for the other two.
    return if (mask0 == 0xffffff3c.toInt()) {
      TapAccessParkingArea(
          id = id!!,
          areaNumber = areaNumber!!,
          areaName = areaName,
          areaStatus = areaStatus,
          areaType = areaType,
          areaCountryCode = areaCountryCode,
          parkingOperatorAreaNo = parkingOperatorAreaNo,
          parkBeeData = parkBeeData
      )
    } else {
      val localConstructorRef = constructorRef
      // Takes the eight fields, then the mask whose set bits select defaults, then the marker.
      val constructorToUse:
          Constructor<TapAccessParkingArea> =
              localConstructorRef ?: TapAccessParkingArea::class.java.getDeclaredConstructor(
                      Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                      String::class.java, String::class.java, String::class.java, String::class.java,
                      String::class.java, ParkBeeData::class.java, Int::class.javaPrimitiveType,
                      Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      constructorToUse.newInstance(
          /* id = */ id,
          /* areaNumber = */ areaNumber,
          /* areaName = */ areaName,
          /* areaStatus = */ areaStatus,
          /* areaType = */ areaType,
          /* areaCountryCode = */ areaCountryCode,
          /* parkingOperatorAreaNo = */ parkingOperatorAreaNo,
          /* parkBeeData = */ parkBeeData,
          /* mask0 = */ mask0,
          /* constructorMarker = */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: TapAccessParkingArea?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // The last argument is the key for the next value, since areaName's value follows with no name
    // call of its own.
    JsonLongWriter.writeLongField(value_.id, longAdapter, writer, "areaNo")
    JsonLongWriter.writeLongField(value_.areaNumber, longAdapter, writer, "areaName")
    stringAdapter.toJson(writer, value_.areaName)
    writer.name("status")
    stringAdapter.toJson(writer, value_.areaStatus)
    writer.name("areaType")
    stringAdapter.toJson(writer, value_.areaType)
    writer.name("countryCode")
    stringAdapter.toJson(writer, value_.areaCountryCode)
    writer.name("parkingOperatorAreaNo")
    stringAdapter.toJson(writer, value_.parkingOperatorAreaNo)
    writer.name("parkBeeData")
    parkBeeDataAdapter.toJson(writer, value_.parkBeeData)
    writer.endObject()
  }
}
