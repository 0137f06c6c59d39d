/*
 * Converts ClientRequestTimeBasedOrder to and from a JSON object with seventeen named properties,
 * using Moshi. fromJson accepts the names in any order, hands each value to the adapter for its
 * type and keeps it in a local variable. It then builds the order with the normal constructor, or,
 * when durationType was absent, with the reflective defaults constructor driven by a bitmask.
 * toJson always writes all seventeen names in one fixed order. The reflected constructor is looked
 * up once and cached in a volatile field shared by later calls.
 */
package net.quarotro.android.parkbyorderrepo.start.create.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

@Suppress("unused")
public class ClientRequestTimeBasedOrderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClientRequestTimeBasedOrder>() {
  /**
   * selectName returns the index of a matching name in this list, or -1 if none matches, so the
   * order here must stay in step with the numbered branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "durationType",
      "parkingUserId",
      "parkingAreaId",
      "parkingId",
      "tariffAmount",
      "tariffUnit",
      "carCountryCode",
      "carLicenseNumber",
      "carStateCode",
      "vehicleType",
      "engineType",
      "paymentMethodType",
      "expirySms",
      "reminderSms",
      "confirmationSms",
      "parkingSpotNumber",
      "discountCodes",
  )

  /**
   * One instance is reused for every non-null String property; the field name given here only
   * belongs to the first property that uses it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "durationType")

  /**
   * fromJson still returns a nullable Long, so every caller checks for null and throws on a JSON
   * null.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
      emptySet(), "parkingUserId")

  /**
   * Used for parkingId and parkingSpotNumber, where a JSON null is kept as null instead of raising
   * an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "parkingId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "expirySms")

  /**
   * The parameterized List<String> type makes Moshi read each element with a String adapter.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "discountCodes")

  /**
   * Volatile so that a constructor found on one thread is seen by others; a race between threads
   * costs at most a second lookup.
   */
  @Volatile
  private var constructorCache: Constructor<ClientRequestTimeBasedOrder>? = null

  public override fun fromJson(reader: JsonReader): ClientRequestTimeBasedOrder {
    // Each set bit marks a constructor parameter that should take its default value. Only bit 0,
    // for durationType, is ever cleared, so the value stays -1 or becomes -2 (binary ...1110).
    var mask0 = -1
    reader.beginObject()
    // Every property starts as null so that an absent name can be told apart from one that was
    // read.
    var durationType: String? = null
    var parkingUserId: Long? = null
    var parkingAreaId: Long? = null
    var parkingId: String? = null
    var tariffAmount: Long? = null
    var tariffUnit: String? = null
    var carCountryCode: String? = null
    var carLicenseNumber: String? = null
    var carStateCode: String? = null
    var vehicleType: String? = null
    var engineType: String? = null
    var paymentMethodType: String? = null
    var expirySms: Boolean? = null
    var reminderSms: Boolean? = null
    var confirmationSms: Boolean? = null
    var parkingSpotNumber: String? = null
    var discountCodes: List<String>? = null
    // Reads name/value pairs until the object closes; a repeated name overwrites the earlier
    // value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here rather than falling back to the default, and bit 0
          // is cleared only after a non-null value is stored.
          durationType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("durationType",
              "durationType", reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = (mask0) and (0x1.inv())
        }
        1 -> parkingUserId = longAdapter.fromJson(reader) ?: throw unexpectedNull("parkingUserId",
            "parkingUserId", reader)
        2 -> parkingAreaId = longAdapter.fromJson(reader) ?: throw unexpectedNull("parkingAreaId",
            "parkingAreaId", reader)
        // Both an absent name and a JSON null leave parkingId as null.
        3 -> parkingId = nullableStringAdapter.fromJson(reader)
        4 -> tariffAmount = longAdapter.fromJson(reader) ?: throw unexpectedNull("tariffAmount",
            "tariffAmount", reader)
        5 -> tariffUnit = stringAdapter.fromJson(reader) ?: throw unexpectedNull("tariffUnit",
            "tariffUnit", reader)
        6 -> carCountryCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("carCountryCode",
            "carCountryCode", reader)
        7 -> carLicenseNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull("carLicenseNumber",
            "carLicenseNumber", reader)
        8 -> carStateCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("carStateCode",
            "carStateCode", reader)
        9 -> vehicleType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("vehicleType",
            "vehicleType", reader)
        10 -> engineType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("engineType",
            "engineType", reader)
        11 -> paymentMethodType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("paymentMethodType",
            "paymentMethodType", reader)
        12 -> expirySms = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("expirySms",
            "expirySms", reader)
        13 -> reminderSms = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("reminderSms",
            "reminderSms", reader)
        14 -> confirmationSms = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("confirmationSms",
            "confirmationSms", reader)
        15 -> parkingSpotNumber = nullableStringAdapter.fromJson(reader)
        16 -> discountCodes = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("discountCodes",
            "discountCodes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the unknown value so that the next hasNext sees the following name.
          reader.skipValue()
        }
      }
    }
    // Fails if the reader is not positioned at the end of the object.
    reader.endObject()
    // -2 means durationType was read, so the direct constructor can be used. Any required property
    // still null throws missingProperty in either branch.
    return if(mask0 == -2) {
      // The durationType cast cannot fail here, because mask0 only becomes -2 after a non-null
      // value is assigned.
      ClientRequestTimeBasedOrder(
        durationType = durationType as String,
        parkingUserId = parkingUserId ?: throw missingProperty("parkingUserId", "parkingUserId",
                reader),
        parkingAreaId = parkingAreaId ?: throw missingProperty("parkingAreaId", "parkingAreaId",
                reader),
        tariffAmount = tariffAmount ?: throw missingProperty("tariffAmount", "tariffAmount", reader),
        parkingId = parkingId,
        tariffUnit = tariffUnit ?: throw missingProperty("tariffUnit", "tariffUnit", reader),
        carCountryCode = carCountryCode ?: throw missingProperty("carCountryCode", "carCountryCode", reader),
        carLicenseNumber = carLicenseNumber ?: throw missingProperty("carLicenseNumber", "carLicenseNumber",
                reader),
        carStateCode = carStateCode ?: throw missingProperty("carStateCode", "carStateCode", reader),
        vehicleType = vehicleType ?: throw missingProperty("vehicleType", "vehicleType", reader),
        engineType = engineType ?: throw missingProperty("engineType", "engineType", reader),
        paymentMethodType = paymentMethodType ?: throw missingProperty("paymentMethodType", "paymentMethodType", reader),
        expirySms = expirySms ?: throw missingProperty("expirySms", "expirySms", reader),
        reminderSms = reminderSms ?: throw missingProperty("reminderSms", "reminderSms", reader),
        confirmationSms = confirmationSms ?: throw missingProperty("confirmationSms", "confirmationSms", reader),
        parkingSpotNumber = parkingSpotNumber,
        discountCodes = discountCodes ?: throw missingProperty("discountCodes", "discountCodes", reader)
      )
    } else {
      // This Kotlin defaults constructor takes all seventeen properties in declaration order, then
      // the Int mask and a marker parameter. Its parameter types must match the class exactly or
      // the lookup throws.
      val localConstructor: Constructor<ClientRequestTimeBasedOrder> = this.constructorCache ?:
          ClientRequestTimeBasedOrder::class.java.getDeclaredConstructor(String::class.java,
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
          Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      // durationType is passed as null when it was absent. Bit 0 of mask0 (-1) is set, which tells
      // the constructor to use its default for it; the trailing null fills the marker parameter.
      localConstructor.newInstance(
          durationType,
          parkingUserId ?: throw missingProperty("parkingUserId", "parkingUserId", reader),
          parkingAreaId ?: throw missingProperty("parkingAreaId", "parkingAreaId", reader),
          parkingId,
          tariffAmount ?: throw missingProperty("tariffAmount", "tariffAmount", reader),
          tariffUnit ?: throw missingProperty("tariffUnit", "tariffUnit", reader),
          carCountryCode ?: throw missingProperty("carCountryCode", "carCountryCode", reader),
          carLicenseNumber ?: throw missingProperty("carLicenseNumber", "carLicenseNumber", reader),
          carStateCode ?: throw missingProperty("carStateCode", "carStateCode", reader),
          vehicleType ?: throw missingProperty("vehicleType", "vehicleType", reader),
          engineType ?: throw missingProperty("engineType", "engineType", reader),
          paymentMethodType ?: throw missingProperty("paymentMethodType", "paymentMethodType", reader),
          expirySms ?: throw missingProperty("expirySms", "expirySms", reader),
          reminderSms ?: throw missingProperty("reminderSms", "reminderSms", reader),
          confirmationSms ?: throw missingProperty("confirmationSms", "confirmationSms", reader),
          parkingSpotNumber,
          discountCodes ?: throw missingProperty("discountCodes", "discountCodes", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Rejects null, so callers wanting null output must wrap the adapter with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: ClientRequestTimeBasedOrder?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    // Nullable properties go through nullableStringAdapter, so a null parkingId or
    // parkingSpotNumber is written as a JSON null value.
    writer.beginObject()
    writer.name("durationType")
    this.stringAdapter.toJson(writer, value_.durationType)
    writer.name("parkingUserId")
    this.longAdapter.toJson(writer, value_.parkingUserId)
    writer.name("parkingAreaId")
    this.longAdapter.toJson(writer, value_.parkingAreaId)
    writer.name("parkingId")
    this.nullableStringAdapter.toJson(writer, value_.parkingId)
    writer.name("tariffAmount")
    this.longAdapter.toJson(writer, value_.tariffAmount)
    writer.name("tariffUnit")
    this.stringAdapter.toJson(writer, value_.tariffUnit)
    writer.name("carCountryCode")
    this.stringAdapter.toJson(writer, value_.carCountryCode)
    writer.name("carLicenseNumber")
    this.stringAdapter.toJson(writer, value_.carLicenseNumber)
    writer.name("carStateCode")
    this.stringAdapter.toJson(writer, value_.carStateCode)
    writer.name("vehicleType")
    this.stringAdapter.toJson(writer, value_.vehicleType)
    writer.name("engineType")
    this.stringAdapter.toJson(writer, value_.engineType)
    writer.name("paymentMethodType")
    this.stringAdapter.toJson(writer, value_.paymentMethodType)
    writer.name("expirySms")
    this.booleanAdapter.toJson(writer, value_.expirySms)
    writer.name("reminderSms")
    this.booleanAdapter.toJson(writer, value_.reminderSms)
    writer.name("confirmationSms")
    this.booleanAdapter.toJson(writer, value_.confirmationSms)
    writer.name("parkingSpotNumber")
    this.nullableStringAdapter.toJson(writer, value_.parkingSpotNumber)
    writer.name("discountCodes")
    this.listOfStringAdapter.toJson(writer, value_.discountCodes)
    writer.endObject()
  }

  /**
   * The capacity 49 equals the result's length: 21 for "GeneratedJsonAdapter(", 27 for the class
   * name, and 1 for ")".
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ClientRequestTimeBasedOrder").append(')') }
}
