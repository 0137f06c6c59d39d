/*
 * Converts between JSON objects and PriceAndRestrictionsRequest with Moshi. fromJson matches each
 * name against a fixed option list and reads the value with an adapter for its type. It rejects
 * explicit nulls for non-null properties and clears a bit in mask0 for each seen property that has
 * a tracked default. After the object ends, a mask showing every tracked property present calls
 * the primary constructor directly; any other mask goes through a reflective default-arguments
 * constructor cached in cachedConstructor. toJson writes the properties in a fixed order through
 * the same adapters and several writer helpers.
 */
package net.quarotro.android.pricerepo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import unnamed.JsonLongWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper
import unnamed.BooleanJsonWriter
import unnamed.JsonBooleanWriter

/** GeneratedJsonAdapter for [PriceAndRestrictionsRequest] */
@Suppress("ConvertObjectToDataObject", "KotlinRedundantDiagnosticSuppress", "LocalVariableName")
class PriceAndRestrictionsRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PriceAndRestrictionsRequest>() {
  /**
   * The position of each name here is the index selectName returns. The when branches in fromJson
   * depend on that index, and so do the mask bit positions, so the list must keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "parkingType", "parkingUserId", "carCountryCode", "carLicenseNumber", "carStateCode",
      "parkingAreaId", "parkingAreaCountryCode", "parkingAreaNo", "tariffBucketBasedUnitId",
      "bucketLengthInMinutes", "startDate", "endDate", "isAutomotive", "isStartStop", "isCorporate")

  /**
   * One adapter serves every non-null String property. The last argument only names a property for
   * Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "parkingType")

  /**
   * Long::class.java is the primitive long class. A JSON null still comes back as null, which is
   * why each use is followed by an explicit throw.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
      emptySet(), "parkingUserId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "carStateCode")

  /**
   * javaObjectType asks for the boxed Long, so JSON null is accepted and kept as a null property
   * value.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(),
      "parkingAreaId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "isAutomotive")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isStartStop")

  /**
   * Volatile so other threads see a published constructor. Two threads may each look it up before
   * either stores it, which only repeats the lookup.
   */
  @Volatile
  private var cachedConstructor: Constructor<PriceAndRestrictionsRequest>? = null

  /**
   * Missing required properties are only detected after endObject. When several are missing, the
   * first one in constructor parameter order is reported.
   */
  override fun fromJson(reader: JsonReader): PriceAndRestrictionsRequest {
    var parkingType: String? = null
    var parkingUserId: Long? = null
    var carCountryCode: String? = null
    var carLicenseNumber: String? = null
    var carStateCode: String? = null
    var parkingAreaId: Long? = null
    var parkingAreaCountryCode: String? = null
    var parkingAreaNo: Long? = null
    var tariffBucketBasedUnitId: Long? = null
    var bucketLengthInMinutes: Long? = null
    var startDate: Long? = null
    var endDate: Long? = null
    var isAutomotive: Boolean? = null
    var isStartStop: Boolean? = null
    var isCorporate: Boolean? = null
    // All 32 bits start set. A set bit at a parameter's index tells the default-arguments
    // constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Always require parkingType
        0 -> {
          // A present but null value fails here with unexpectedNull. An absent value stays null
          // and fails later with missingProperty.
          val _value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parkingType", "parkingType", reader)
          parkingType = _value
        }
        // Always require parkingUserId
        1 -> {
          val _value = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parkingUserId", "parkingUserId", reader)
          parkingUserId = _value
        }
        // Always require carCountryCode
        2 -> {
          val _value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carCountryCode", "carCountryCode", reader)
          carCountryCode = _value
        }
        // Always require carLicenseNumber
        3 -> {
          val _value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carLicenseNumber", "carLicenseNumber", reader)
          carLicenseNumber = _value
        }
        // This branch clears no mask bit, so carStateCode never affects the fast-path test.
        4 -> carStateCode = nullableStringAdapter.fromJson(reader)
        5 -> {
          parkingAreaId = nullableLongAdapter.fromJson(reader)
          // Clears bit 5, the index of parkingAreaId. The bit is cleared even for an explicit JSON
          // null, so a sent null overrides the default.
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
        // Always require parkingAreaCountryCode
        6 -> {
          val _value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parkingAreaCountryCode", "parkingAreaCountryCode", reader)
          parkingAreaCountryCode = _value
        }
        // Always require parkingAreaNo
        7 -> {
          val _value = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parkingAreaNo", "parkingAreaNo", reader)
          parkingAreaNo = _value
        }
        8 -> {
          tariffBucketBasedUnitId = nullableLongAdapter.fromJson(reader)
          // Clears bit 8. Bits 9 to 12 below follow the same pattern for option indexes 9 to 12.
          mask0 = mask0 and 0xFFFFFEFF.toInt()
        }
        9 -> {
          bucketLengthInMinutes = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFDFF.toInt()
        }
        10 -> {
          startDate = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFBFF.toInt()
        }
        11 -> {
          endDate = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFF7FF.toInt()
        }
        12 -> {
          isAutomotive = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFEFFF.toInt()
        }
        // Always require isStartStop
        13 -> {
          val _value = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isStartStop", "isStartStop", reader)
          isStartStop = _value
        }
        // Always require isCorporate
        14 -> {
          val _value = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCorporate", "isCorporate", reader)
          isCorporate = _value
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 for names not in options. Both name and value are skipped so the
          // reader stays aligned on the next property.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFE0DF has bits 5 and 8 to 12 cleared, meaning all six tracked properties were read. If
    // only parkingAreaId was absent, mask0 would be 0xFFFFE0FF, so decoding takes the reflective
    // branch.
    if (mask0 == 0xFFFFE0DF.toInt()) {
      // Fast path, every parameter with a default value was present
      return PriceAndRestrictionsRequest(
          parkingType = parkingType ?: throw Util.missingProperty("parkingType",
          "parkingType", reader),
          parkingUserId = parkingUserId ?: throw Util.missingProperty("parkingUserId",
          "parkingUserId", reader),
          carCountryCode = carCountryCode ?: throw Util.missingProperty("carCountryCode",
          "carCountryCode", reader),
          carLicenseNumber = carLicenseNumber ?: throw Util.missingProperty("carLicenseNumber",
          "carLicenseNumber", reader),
          carStateCode = carStateCode,
          parkingAreaId = parkingAreaId,
          parkingAreaCountryCode = parkingAreaCountryCode ?: throw
          Util.missingProperty("parkingAreaCountryCode", "parkingAreaCountryCode", reader),
          parkingAreaNo = parkingAreaNo ?: throw Util.missingProperty("parkingAreaNo",
          "parkingAreaNo", reader),
          tariffBucketBasedUnitId = tariffBucketBasedUnitId,
          bucketLengthInMinutes = bucketLengthInMinutes,
          startDate = startDate,
          endDate = endDate,
          isAutomotive = isAutomotive,
          isStartStop = isStartStop ?: throw Util.missingProperty("isStartStop", "isStartStop",
          reader),
          isCorporate = isCorporate ?: throw Util.missingProperty("isCorporate", "isCorporate",
          reader)
      )
    } else {
      // Reflective access has to be used whenever the masked ctor is used
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<PriceAndRestrictionsRequest> =
          this.cachedConstructor
            ?: PriceAndRestrictionsRequest::class.java.getDeclaredConstructor(String::class.java,
            Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
            Long::class.javaObjectType, String::class.java, Long::class.javaPrimitiveType, Long::class.javaObjectType,
            Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType, Boolean::class.javaObjectType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // The arguments follow the lookup's parameter types, then mask0 and null for the marker.
      // Primitive slots take the non-null values produced by the ?: checks.
      return localConstructor.newInstance(
          parkingType ?: throw Util.missingProperty("parkingType", "parkingType", reader),
          parkingUserId ?: throw Util.missingProperty("parkingUserId", "parkingUserId", reader),
          carCountryCode ?: throw Util.missingProperty("carCountryCode", "carCountryCode",
              reader),
          carLicenseNumber ?: throw Util.missingProperty("carLicenseNumber",
              "carLicenseNumber", reader),
          carStateCode,
          parkingAreaId,
          parkingAreaCountryCode ?: throw Util.missingProperty("parkingAreaCountryCode",
              "parkingAreaCountryCode", reader),
          parkingAreaNo ?: throw Util.missingProperty("parkingAreaNo", "parkingAreaNo", reader),
          tariffBucketBasedUnitId,
          bucketLengthInMinutes,
          startDate,
          endDate,
          isAutomotive,
          isStartStop ?: throw Util.missingProperty("isStartStop", "isStartStop", reader),
          isCorporate ?: throw Util.missingProperty("isCorporate", "isCorporate", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PriceAndRestrictionsRequest?) {
    if (value == null) {
      // Null values are refused here; the message points to nullSafe() for writing them.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parkingType")
    stringAdapter.toJson(writer, value.parkingType)
    writer.name("parkingUserId")
    // The helper is handed the long value, the adapter, the writer and the next property name. No
    // separate writer.name call appears before carCountryCode's value.
    JsonLongWriter.writeLongField(value.parkingUserId, longAdapter, writer, "carCountryCode")
    stringAdapter.toJson(writer, value.carCountryCode)
    writer.name("carLicenseNumber")
    stringAdapter.toJson(writer, value.carLicenseNumber)
    writer.name("carStateCode")
    nullableStringAdapter.toJson(writer, value.carStateCode)
    writer.name("parkingAreaId")
    nullableLongAdapter.toJson(writer, value.parkingAreaId)
    writer.name("parkingAreaCountryCode")
    stringAdapter.toJson(writer, value.parkingAreaCountryCode)
    writer.name("parkingAreaNo")
    // As with parkingUserId, the following name, tariffBucketBasedUnitId, is passed to the helper
    // instead of being written by its own call.
    JsonLongWriter.writeLongField(value.parkingAreaNo, longAdapter, writer,
        "tariffBucketBasedUnitId")
    nullableLongAdapter.toJson(writer, value.tariffBucketBasedUnitId)
    writer.name("bucketLengthInMinutes")
    nullableLongAdapter.toJson(writer, value.bucketLengthInMinutes)
    writer.name("startDate")
    nullableLongAdapter.toJson(writer, value.startDate)
    writer.name("endDate")
    nullableLongAdapter.toJson(writer, value.endDate)
    writer.name("isAutomotive")
    nullableBooleanAdapter.toJson(writer, value.isAutomotive)
    writer.name("isStartStop")
    // The helper is given isCorporate's name, and the last property's value is then written by
    // BooleanJsonWriter.
    JsonBooleanWriter.writeBooleanJson(value.isStartStop, booleanAdapter, writer, "isCorporate")
    BooleanJsonWriter.write(value.isCorporate, booleanAdapter, writer)
  }

  /**
   * The label is 49 characters long: 20 for GeneratedJsonAdapter, 27 for the class name and 2 for
   * the parentheses.
   */
  override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(49, "GeneratedJsonAdapter(PriceAndRestrictionsRequest)")
}
