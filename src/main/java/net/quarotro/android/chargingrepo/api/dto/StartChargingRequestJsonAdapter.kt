/*
 * Reads and writes StartChargingRequest as JSON through Moshi. The constructor takes one delegate
 * adapter per value type from the given Moshi instance, and fromJson and toJson both use them.
 * fromJson matches each key to its index in options and clears one bit of a mask for every key it
 * sees. It then calls either the primary constructor or a defaulting constructor found by
 * reflection and cached in constructorRef. toJson writes all sixteen names in the same order as
 * options.
 */
package net.quarotro.android.chargingrepo.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import net.quarotro.android.parking.flows.common.network.models.ParkingType

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class StartChargingRequestJsonAdapter(
        moshi: Moshi
) : JsonAdapter<StartChargingRequest>() {
  /**
   * The position of each key here is the index selectName returns, so the when branches in
   * fromJson and each field's mask bit follow this order; inserting a key means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "parkingUserId", "parkingAreaId", "parkingAreaNo", "parkingAreaCountryCode",
      "parkingType", "carCountryCode", "carLicenseNumber", "evcPlugId", "startDate",
      "endDate", "latitude", "longitude", "pointerLatitude", "pointerLongitude",
      "allowSimultaneousParking", "supportsChargingRetries")

  /**
   * Shared by parkingUserId, parkingAreaId and parkingAreaNo; fromJson still throws if this
   * returns null.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "parkingUserId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "parkingAreaCountryCode")

  private val parkingTypeAdapter: JsonAdapter<ParkingType> = moshi.adapter(ParkingType::class.java,
      emptySet(), "parkingType")

  /**
   * Shared by evcPlugId, startDate and endDate, which all accept null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "evcPlugId")

  /**
   * Shared by the four nullable coordinate fields.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "latitude")

  /**
   * Shared by the two flags; fromJson rejects an explicit JSON null for either.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "allowSimultaneousParking")

  @Volatile
  private var constructorRef: Constructor<StartChargingRequest>? = null

  override fun fromJson(reader: JsonReader): StartChargingRequest {
    // The 0L and false starting values are placeholders. When a key is absent its mask bit stays
    // set, and the defaulting constructor ignores the value passed for it.
    var parkingUserId: Long? = 0L
    var parkingAreaId: Long? = 0L
    var parkingAreaNo: Long? = 0L
    var parkingAreaCountryCode: String? = null
    var parkingType: ParkingType? = null
    var carCountryCode: String? = null
    var carLicenseNumber: String? = null
    var evcPlugId: Long? = null
    var startDate: Long? = null
    var endDate: Long? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var pointerLatitude: Double? = null
    var pointerLongitude: Double? = null
    var allowSimultaneousParking: Boolean? = false
    var supportsChargingRetries: Boolean? = false
    // All 32 bits start set, and field n clears bit n when its key appears. After the loop, any
    // set bit among the low 16 marks a parameter to default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and its bit is already clear.
      when (reader.selectName(options)) {
        0 -> {
          // parkingUserId
          parkingUserId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "parkingUserId", "parkingUserId", reader)
          // Clears bit 0. Branches 0 to 2 throw on an explicit JSON null instead of storing it.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // parkingAreaId
          parkingAreaId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parkingAreaId",
               "parkingAreaId", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        // The first name given to unexpectedNull is the property parkingAreaNumber, while the JSON
        // key is parkingAreaNo.
        2 -> {
          // parkingAreaNo
          parkingAreaNo = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parkingAreaNumber",
               "parkingAreaNo", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          // parkingAreaCountryCode
          parkingAreaCountryCode = stringAdapter.fromJson(reader)
          // An explicit null is stored and still clears the bit, so it replaces any declared
          // default; branches 4 to 13 behave the same way.
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          // parkingType
          parkingType = parkingTypeAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          // carCountryCode
          carCountryCode = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          // carLicenseNumber
          carLicenseNumber = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          // evcPlugId
          evcPlugId = nullableLongAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          // startDate
          startDate = nullableLongAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          // endDate
          endDate = nullableLongAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          // latitude
          latitude = doubleAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          // longitude
          longitude = doubleAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          // pointerLatitude
          pointerLatitude = doubleAdapter.fromJson(reader)
          mask = mask and 0xffffefff.toInt()
        }
        13 -> {
          // pointerLongitude
          pointerLongitude = doubleAdapter.fromJson(reader)
          mask = mask and 0xffffdfff.toInt()
        }
        14 -> {
          // allowSimultaneousParking
          allowSimultaneousParking = booleanAdapter.fromJson(reader) ?:
                                     throw Util.unexpectedNull("allowSimultaneousParking",
                                          "allowSimultaneousParking", reader)
          mask = mask and 0xffffbfff.toInt()
        }
        15 -> {
          // supportsChargingRetries
          supportsChargingRetries = booleanAdapter.fromJson(reader) ?:
                                    throw Util.unexpectedNull("supportsChargingRetries",
                                         "supportsChargingRetries", reader)
          mask = mask and 0xffff7fff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader at the next key, so unknown
          // keys are passed over.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The low 16 bits are all clear only when all 16 keys were seen, so the !! calls below hold.
    // Example: a body with only parkingUserId and parkingType leaves the mask at 0xffffffee, which
    // fails this test and takes the defaulting path.
    if (mask == 0xffff0000.toInt()) {
      // Every parameter was read; call the primary constructor directly.
      return StartChargingRequest(parkingUserId!!, parkingAreaId!!, parkingAreaNo!!,
          parkingAreaCountryCode, parkingType, carCountryCode, carLicenseNumber, evcPlugId,
          startDate, endDate, latitude, longitude, pointerLatitude, pointerLongitude,
          allowSimultaneousParking!!, supportsChargingRetries!!)
    } else {
      // A defaulting constructor is used instead.
      val constructor = constructorRef ?: StartChargingRequest::class.java.getDeclaredConstructor(
          Long::class.java,Long::class.java,
          Long::class.java,String::class.java,ParkingType::class.java,String::class.java,
          String::class.java,Long::class.javaObjectType,Long::class.javaObjectType,
          Long::class.javaObjectType,Double::class.javaObjectType,
          Double::class.javaObjectType,Double::class.javaObjectType,Double::class.javaObjectType,
          Boolean::class.java,
          Boolean::class.java,Int::class.java,Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Cached so later partial objects skip the reflective lookup.
          constructorRef = it
        }
      // The mask tells the synthetic constructor which arguments to replace with their declared
      // defaults. The trailing null fills its marker parameter.
      return constructor.newInstance(parkingUserId, parkingAreaId, parkingAreaNo,
          parkingAreaCountryCode, parkingType, carCountryCode, carLicenseNumber, evcPlugId,
          startDate, endDate, latitude, longitude, pointerLatitude, pointerLongitude,
          allowSimultaneousParking, supportsChargingRetries, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: StartChargingRequest?) {
    if (value_ == null) {
      // A null value is rejected here rather than written as JSON null; nullSafe() handles null
      // before this method runs.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parkingUserId")
    longAdapter.toJson(writer, value_.parkingUserId)
    writer.name("parkingAreaId")
    longAdapter.toJson(writer, value_.parkingAreaId)
    writer.name("parkingAreaNo")
    // The property parkingAreaNumber is written under the key parkingAreaNo, which fromJson reads
    // back into the same constructor slot.
    longAdapter.toJson(writer, value_.parkingAreaNumber)
    writer.name("parkingAreaCountryCode")
    stringAdapter.toJson(writer, value_.parkingAreaCountryCode)
    writer.name("parkingType")
    parkingTypeAdapter.toJson(writer, value_.parkingType)
    writer.name("carCountryCode")
    stringAdapter.toJson(writer, value_.carCountryCode)
    writer.name("carLicenseNumber")
    stringAdapter.toJson(writer, value_.carLicenseNumber)
    writer.name("evcPlugId")
    nullableLongAdapter.toJson(writer, value_.evcPlugId)
    writer.name("startDate")
    nullableLongAdapter.toJson(writer, value_.startDate)
    writer.name("endDate")
    nullableLongAdapter.toJson(writer, value_.endDate)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.name("pointerLatitude")
    doubleAdapter.toJson(writer, value_.pointerLatitude)
    writer.name("pointerLongitude")
    doubleAdapter.toJson(writer, value_.pointerLongitude)
    writer.name("allowSimultaneousParking")
    booleanAdapter.toJson(writer, value_.allowSimultaneousParking)
    writer.name("supportsChargingRetries")
    booleanAdapter.toJson(writer, value_.supportsChargingRetries)
    writer.endObject()
  }

  /**
   * A capacity of 42 is exactly the length of GeneratedJsonAdapter(StartChargingRequest): 21 + 20
   * + 1 characters.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("StartChargingRequest").append(')') }
}
