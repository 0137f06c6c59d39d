/*
 * Converts CalculateRequestPolicyBased to and from a JSON object whose keys match its property
 * names, using Moshi. Reading matches each key against a fixed name table, decodes the value with
 * one of five delegate adapters and keeps it in a local, skipping unknown keys. After the object
 * closes, a bit mask shows whether durationType was present. If it was, the primary constructor is
 * called; if not, a reflectively found defaults constructor, cached in constructorRef, supplies
 * durationType's default. Writing emits every property in a fixed order through the same
 * delegates.
 */
package net.quarotro.android.parkbyorderrepo.start.calculate.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only while the fields below are initialised, to obtain the delegate
 * adapters; the class does not keep it.
 */
public class CalculateRequestPolicyBasedJsonAdapter(moshi: Moshi) : JsonAdapter<CalculateRequestPolicyBased>() {
  /**
   * Each name's index here is the branch number in fromJson's when, so adding or reordering a name
   * means renumbering those branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("durationType", "tariffOptionId",
      "tariffAmount", "tariffUnit", "startDate", "parkingUserId", "parkingAreaId", "carCountryCode",
      "carStateCode", "carLicenseNumber", "vehicleType", "engineType", "prepaymentType",
      "paymentMethodType", "expirySms", "reminderSms", "confirmationSms", "parkingSpotNumber",
      "discountCodes", "policyType", "policyStartDate", "parkingStartDateTime")

  /**
   * One delegate serves every property of its type, and the trailing name only labels it. fromJson
   * treats a null result from this adapter as an error for every required string.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "durationType")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "tariffOptionId")

  /**
   * Same String lookup as stringAdapter but typed nullable, so a JSON null stays null for
   * startDate, parkingSpotNumber, policyType, policyStartDate and parkingStartDateTime.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "startDate")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "expirySms")

  /**
   * Built from List<String>, so elements are decoded as strings. fromJson rejects a null list
   * itself and leaves handling of individual elements to this delegate.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "discountCodes")

  @Volatile
  private var constructorRef: Constructor<CalculateRequestPolicyBased>? = null

  /**
   * Absent and explicit-null values fail differently. A required key set to null throws
   * unexpectedNull while reading, and a required key never seen throws missingProperty after the
   * object ends. If a key repeats, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): CalculateRequestPolicyBased {
    var durationType: String? = null
    var tariffOptionId: Long? = null
    var tariffAmount: Long? = null
    var tariffUnit: String? = null
    var startDate: String? = null
    var parkingUserId: Long? = null
    var parkingAreaId: Long? = null
    var carCountryCode: String? = null
    var carStateCode: String? = null
    var carLicenseNumber: String? = null
    var vehicleType: String? = null
    var engineType: String? = null
    var prepaymentType: String? = null
    var paymentMethodType: String? = null
    var expirySms: Boolean? = null
    var reminderSms: Boolean? = null
    var confirmationSms: Boolean? = null
    var parkingSpotNumber: String? = null
    var discountCodes: List<String>? = null
    var policyType: String? = null
    var policyStartDate: String? = null
    var parkingStartDateTime: String? = null
    // Holds one bit per defaultable constructor parameter. The value -1 sets all 32 bits, meaning
    // "use the default". Only bit 0 (durationType) is ever cleared: -1 and 0xfffffffe gives
    // 0xfffffffe, which is -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not in the table.
      when (reader.selectName(options)) {
        -1 -> {
          // Both the name and its whole value, including any nested object or array, are consumed
          // so that the loop stays aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          durationType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("durationType",
              "durationType", reader)
          // Clear the bit of durationType, which has a default value
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          tariffOptionId = longAdapter.fromJson(reader) ?: throw unexpectedNull("tariffOptionId",
              "tariffOptionId", reader)
        }
        2 -> {
          tariffAmount = longAdapter.fromJson(reader) ?: throw unexpectedNull("tariffAmount",
              "tariffAmount", reader)
        }
        3 -> {
          tariffUnit = stringAdapter.fromJson(reader) ?: throw unexpectedNull("tariffUnit",
              "tariffUnit", reader)
        }
        // Nullable fields take whatever the delegate returns, so an explicit null and a missing
        // key both leave them null.
        4 -> startDate = nullableStringAdapter.fromJson(reader)
        5 -> {
          parkingUserId = longAdapter.fromJson(reader) ?: throw unexpectedNull("parkingUserId",
              "parkingUserId", reader)
        }
        6 -> {
          parkingAreaId = longAdapter.fromJson(reader) ?: throw unexpectedNull("parkingAreaId",
              "parkingAreaId", reader)
        }
        7 -> {
          carCountryCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("carCountryCode",
              "carCountryCode", reader)
        }
        8 -> {
          carStateCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("carStateCode",
              "carStateCode", reader)
        }
        9 -> {
          carLicenseNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull("carLicenseNumber",
              "carLicenseNumber", reader)
        }
        10 -> {
          vehicleType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("vehicleType",
              "vehicleType", reader)
        }
        11 -> {
          engineType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("engineType",
              "engineType", reader)
        }
        12 -> {
          prepaymentType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("prepaymentType",
              "prepaymentType", reader)
        }
        13 -> {
          paymentMethodType =
              stringAdapter.fromJson(reader) ?: throw unexpectedNull("paymentMethodType",
              "paymentMethodType", reader)
        }
        14 -> {
          expirySms = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("expirySms",
              "expirySms", reader)
        }
        15 -> {
          reminderSms = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("reminderSms",
              "reminderSms", reader)
        }
        16 -> {
          confirmationSms = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("confirmationSms",
              "confirmationSms", reader)
        }
        17 -> parkingSpotNumber = nullableStringAdapter.fromJson(reader)
        18 -> {
          // A null list fails here, while an empty array is accepted and yields an empty list.
          discountCodes = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("discountCodes",
              "discountCodes", reader)
        }
        19 -> policyType = nullableStringAdapter.fromJson(reader)
        20 -> policyStartDate = nullableStringAdapter.fromJson(reader)
        21 -> parkingStartDateTime = nullableStringAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    // Must follow the loop so the reader is positioned after this object for any enclosing read.
    reader.endObject()
    // Equal only when bit 0 was cleared, meaning durationType was present. A mask still at -1
    // means it was absent, and the defaults path below is taken.
    if (mask0 == 0xfffffffe.toInt()) {
      // durationType was read, so the primary constructor can be called directly
      tariffOptionId ?: throw Util.missingProperty("tariffOptionId", "tariffOptionId", reader)
      tariffAmount ?: throw Util.missingProperty("tariffAmount", "tariffAmount", reader)
      tariffUnit ?: throw Util.missingProperty("tariffUnit", "tariffUnit", reader)
      parkingUserId ?: throw Util.missingProperty("parkingUserId", "parkingUserId", reader)
      parkingAreaId ?: throw Util.missingProperty("parkingAreaId", "parkingAreaId", reader)
      carCountryCode ?: throw Util.missingProperty("carCountryCode", "carCountryCode", reader)
      carStateCode ?: throw Util.missingProperty("carStateCode", "carStateCode", reader)
      carLicenseNumber ?: throw Util.missingProperty("carLicenseNumber", "carLicenseNumber", reader)
      vehicleType ?: throw Util.missingProperty("vehicleType", "vehicleType", reader)
      engineType ?: throw Util.missingProperty("engineType", "engineType", reader)
      prepaymentType ?: throw Util.missingProperty("prepaymentType", "prepaymentType", reader)
      paymentMethodType ?: throw Util.missingProperty("paymentMethodType", "paymentMethodType",
          reader)
      expirySms ?: throw Util.missingProperty("expirySms", "expirySms", reader)
      reminderSms ?: throw Util.missingProperty("reminderSms", "reminderSms", reader)
      confirmationSms ?: throw Util.missingProperty("confirmationSms", "confirmationSms", reader)
      discountCodes ?: throw Util.missingProperty("discountCodes", "discountCodes", reader)
      // durationType is cast rather than checked because the mask test above proves it was
      // assigned a non-null value.
      return CalculateRequestPolicyBased(
        durationType = durationType as String,
        tariffOptionId = tariffOptionId,
        tariffAmount = tariffAmount,
        tariffUnit = tariffUnit,
        startDate = startDate,
        parkingUserId = parkingUserId,
        parkingAreaId = parkingAreaId,
        carCountryCode = carCountryCode,
        carStateCode = carStateCode,
        carLicenseNumber = carLicenseNumber,
        vehicleType = vehicleType,
        engineType = engineType,
        prepaymentType = prepaymentType,
        paymentMethodType = paymentMethodType,
        parkingSpotNumber = parkingSpotNumber,
        policyType = policyType,
        policyStartDate = policyStartDate,
        parkingStartDateTime = parkingStartDateTime,
        discountCodes = discountCodes,
        expirySms = expirySms,
        reminderSms = reminderSms,
        confirmationSms = confirmationSms
      )
    }
    // The lookup needs the exact parameter list of the Kotlin defaults constructor: the 22
    // properties in declaration order, then an Int mask and the marker type. Long and Boolean here
    // resolve to primitive long and boolean, and any mismatch makes getDeclaredConstructor throw
    // NoSuchMethodException.
    @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<CalculateRequestPolicyBased> = this.constructorRef ?:
        CalculateRequestPolicyBased::class.java.getDeclaredConstructor(String::class.java, Long::class.java, Long::class.java, String::class.java, String::class.java,
        Long::class.java, Long::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.java,
        Boolean::class.java, Boolean::class.java, String::class.java, List::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Stored so that later calls lacking durationType skip the reflective lookup.
          this.constructorRef = it
        }
    // Arguments follow the lookup order above. The second-to-last is mask0, still -1 on this path,
    // so the constructor replaces the null durationType passed first with its default. The final
    // null fills the marker parameter.
    val instance = localConstructor.newInstance(
          durationType,
          tariffOptionId ?: throw Util.missingProperty("tariffOptionId", "tariffOptionId", reader),
          tariffAmount ?: throw Util.missingProperty("tariffAmount", "tariffAmount", reader),
          tariffUnit ?: throw Util.missingProperty("tariffUnit", "tariffUnit", reader),
          startDate,
          parkingUserId ?: throw Util.missingProperty("parkingUserId", "parkingUserId", reader),
          parkingAreaId ?: throw Util.missingProperty("parkingAreaId", "parkingAreaId", reader),
          carCountryCode ?: throw Util.missingProperty("carCountryCode", "carCountryCode", reader),
          carStateCode ?: throw Util.missingProperty("carStateCode", "carStateCode", reader),
          carLicenseNumber ?: throw Util.missingProperty("carLicenseNumber", "carLicenseNumber",
              reader),
          vehicleType ?: throw Util.missingProperty("vehicleType", "vehicleType", reader),
          engineType ?: throw Util.missingProperty("engineType", "engineType", reader),
          prepaymentType ?: throw Util.missingProperty("prepaymentType", "prepaymentType", reader),
          paymentMethodType ?: throw Util.missingProperty("paymentMethodType",
              "paymentMethodType", reader),
          expirySms ?: throw Util.missingProperty("expirySms", "expirySms", reader),
          reminderSms ?: throw Util.missingProperty("reminderSms", "reminderSms", reader),
          confirmationSms ?: throw Util.missingProperty("confirmationSms", "confirmationSms",
              reader),
          parkingSpotNumber,
          discountCodes ?: throw Util.missingProperty("discountCodes", "discountCodes", reader),
          policyType,
          policyStartDate,
          parkingStartDateTime,
          mask0,
          null
        )
    // Exceptions thrown inside the constructor reach the caller wrapped by reflection rather than
    // directly, unlike the direct-call path above.
    return instance
  }

  /**
   * Writes one object holding all 22 keys in the same order as options; the value's required
   * properties go through the non-null delegates.
   */
  override fun toJson(writer: JsonWriter, value_: CalculateRequestPolicyBased?) {
    if (value_ == null) {
      // A null top-level value cannot be written by this adapter, so callers that need it must use
      // the nullSafe() wrapper named in the message.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("durationType")
    stringAdapter.toJson(writer, value_.durationType)
    writer.name("tariffOptionId")
    longAdapter.toJson(writer, value_.tariffOptionId)
    writer.name("tariffAmount")
    longAdapter.toJson(writer, value_.tariffAmount)
    writer.name("tariffUnit")
    stringAdapter.toJson(writer, value_.tariffUnit)
    writer.name("startDate")
    // Null optional values are passed to the writer as null; whether the key is then emitted or
    // dropped depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.startDate)
    writer.name("parkingUserId")
    longAdapter.toJson(writer, value_.parkingUserId)
    writer.name("parkingAreaId")
    longAdapter.toJson(writer, value_.parkingAreaId)
    writer.name("carCountryCode")
    stringAdapter.toJson(writer, value_.carCountryCode)
    writer.name("carStateCode")
    stringAdapter.toJson(writer, value_.carStateCode)
    writer.name("carLicenseNumber")
    stringAdapter.toJson(writer, value_.carLicenseNumber)
    writer.name("vehicleType")
    stringAdapter.toJson(writer, value_.vehicleType)
    writer.name("engineType")
    stringAdapter.toJson(writer, value_.engineType)
    writer.name("prepaymentType")
    stringAdapter.toJson(writer, value_.prepaymentType)
    writer.name("paymentMethodType")
    stringAdapter.toJson(writer, value_.paymentMethodType)
    writer.name("expirySms")
    booleanAdapter.toJson(writer, value_.expirySms)
    writer.name("reminderSms")
    booleanAdapter.toJson(writer, value_.reminderSms)
    writer.name("confirmationSms")
    booleanAdapter.toJson(writer, value_.confirmationSms)
    writer.name("parkingSpotNumber")
    nullableStringAdapter.toJson(writer, value_.parkingSpotNumber)
    writer.name("discountCodes")
    // The list is written as a JSON array of strings, and an empty list becomes an empty array.
    listOfStringAdapter.toJson(writer, value_.discountCodes)
    writer.name("policyType")
    nullableStringAdapter.toJson(writer, value_.policyType)
    writer.name("policyStartDate")
    nullableStringAdapter.toJson(writer, value_.policyStartDate)
    writer.name("parkingStartDateTime")
    nullableStringAdapter.toJson(writer, value_.parkingStartDateTime)
    writer.endObject()
  }

  /**
   * 49 is only a capacity hint for the builder; the result reads
   * GeneratedJsonAdapter(CalculateRequestPolicyBased).
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("CalculateRequestPolicyBased").append(')') }
}
