/*
 * Converts ClientRequestBuyTimeOrder to and from a JSON object through Moshi, using one delegate
 * adapter per field type. fromJson matches each key against a fixed name table and stores the
 * value in a nullable local. It then builds the object with a direct constructor call when
 * durationType was read. Otherwise it calls a reflective constructor that takes a bit mask, so the
 * class supplies durationType's default. toJson writes all seventeen fields in a fixed order, and
 * the only mutable state is the constructor cache, filled lazily on first need.
 */
package net.quarotro.android.parkbyorderrepo.start.create.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import kotlin.jvm.`internal`.DefaultConstructorMarker

public class ClientRequestBuyTimeOrderJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClientRequestBuyTimeOrder>() {
  /**
   * selectName returns a position in this table, and the branches 0 to 16 in fromJson rely on
   * exactly this order, so adding, removing or reordering a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("durationType", "parkingUserId",
      "parkingAreaId", "parkingId", "tariffAmount", "tariffUnit", "carCountryCode", "carStateCode",
      "carLicenseNumber", "vehicleType", "engineType", "paymentMethodType", "expirySms",
      "reminderSms", "confirmationSms", "parkingSpotNumber", "discountCodes")

  /**
   * Shared by every required string field; when it yields null for a JSON null, fromJson turns
   * that into an unexpectedNull error naming the field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "durationType")

  /**
   * Obtained for the primitive long type and shared by parkingUserId and parkingAreaId.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "parkingUserId")

  /**
   * Shared by parkingId and parkingSpotNumber, the two string fields whose null is accepted on
   * read and written back out.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "parkingId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "tariffAmount")

  /**
   * Shared by the three SMS flags; each must be present and non-null in the input.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "expirySms")

  /**
   * Built from a parameterized List<String> type so each element goes through a String adapter;
   * the list itself may not be null.
   */
  private val stringListAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "discountCodes")

  @Volatile
  private var constructorRef: Constructor<ClientRequestBuyTimeOrder>? = null

  public override fun fromJson(reader: JsonReader): ClientRequestBuyTimeOrder {
    // Every local starts as null, meaning "not seen yet"; a required one still null after the loop
    // triggers missingProperty.
    var durationType: String? = null
    var parkingUserId: Long? = null
    var parkingAreaId: Long? = null
    var parkingId: String? = null
    var tariffAmount: Int? = null
    var tariffUnit: String? = null
    var carCountryCode: String? = null
    var carStateCode: String? = null
    var carLicenseNumber: String? = null
    var vehicleType: String? = null
    var engineType: String? = null
    var paymentMethodType: String? = null
    var expirySms: Boolean? = null
    var reminderSms: Boolean? = null
    var confirmationSms: Boolean? = null
    var parkingSpotNumber: String? = null
    var discountCodes: List<String>? = null
    // Bit i set means constructor parameter i should take its default. Only bit 0 (durationType)
    // is ever cleared, so mask0 ends as either -1 or -2.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read twice, and the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          durationType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("durationType",
              "durationType", reader)
          // Clears bit 0, for example -1 and ~1 gives -2, recording that durationType came from
          // the input.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> parkingUserId = longAdapter.fromJson(reader) ?: throw unexpectedNull("parkingUserId",
              "parkingUserId", reader)

        2 -> parkingAreaId = longAdapter.fromJson(reader) ?: throw unexpectedNull("parkingAreaId",
              "parkingAreaId", reader)

        // No null check here: a JSON null, or an absent key, leaves parkingId null without error.
        3 -> parkingId = nullableStringAdapter.fromJson(reader)

        4 -> tariffAmount = intAdapter.fromJson(reader) ?: throw unexpectedNull("tariffAmount",
              "tariffAmount", reader)

        5 -> tariffUnit = stringAdapter.fromJson(reader) ?: throw unexpectedNull("tariffUnit",
              "tariffUnit", reader)

        6 -> carCountryCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("carCountryCode",
              "carCountryCode", reader)

        7 -> carStateCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("carStateCode",
              "carStateCode", reader)

        8 -> carLicenseNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull("carLicenseNumber",
              "carLicenseNumber", reader)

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

        14 -> confirmationSms = booleanAdapter.fromJson(reader) ?:
            throw unexpectedNull("confirmationSms", "confirmationSms", reader)

        15 -> parkingSpotNumber = nullableStringAdapter.fromJson(reader)

        16 -> discountCodes = stringListAdapter.fromJson(reader) ?: throw unexpectedNull("discountCodes",
              "discountCodes", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so unknown
          // fields of any shape are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means durationType was read. Branch 0 only ever assigns it a non-null value, so the cast
    // below cannot fail; the other required fields are still checked one by one.
    if (mask0 == -2) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return ClientRequestBuyTimeOrder(
          durationType = durationType as String,
          parkingUserId = parkingUserId ?: throw missingProperty("parkingUserId", "parkingUserId",
              reader),
          parkingAreaId = parkingAreaId ?: throw missingProperty("parkingAreaId", "parkingAreaId",
              reader),
          parkingId = parkingId,
          tariffAmount = tariffAmount ?: throw missingProperty("tariffAmount", "tariffAmount", reader),
          tariffUnit = tariffUnit ?: throw missingProperty("tariffUnit", "tariffUnit", reader),
          carCountryCode = carCountryCode ?: throw missingProperty("carCountryCode",
              "carCountryCode", reader),
          carStateCode = carStateCode ?: throw missingProperty("carStateCode", "carStateCode",
              reader),
          carLicenseNumber = carLicenseNumber ?: throw missingProperty("carLicenseNumber",
              "carLicenseNumber", reader),
          vehicleType = vehicleType ?: throw missingProperty("vehicleType", "vehicleType", reader),
          engineType = engineType ?: throw missingProperty("engineType", "engineType", reader),
          paymentMethodType = paymentMethodType ?: throw missingProperty("paymentMethodType",
              "paymentMethodType", reader),
          expirySms = expirySms ?: throw missingProperty("expirySms", "expirySms", reader),
          reminderSms = reminderSms ?: throw missingProperty("reminderSms", "reminderSms", reader),
          confirmationSms = confirmationSms ?: throw missingProperty("confirmationSms",
              "confirmationSms", reader),
          parkingSpotNumber = parkingSpotNumber,
          discountCodes = discountCodes ?: throw missingProperty("discountCodes", "discountCodes",
              reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ClientRequestBuyTimeOrder> =
          this.constructorRef ?: ClientRequestBuyTimeOrder::class.java.getDeclaredConstructor(
          String::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, String::class.java, List::class.java,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
          ).also { this.constructorRef = it }
      // Arguments follow the declared parameter types: the seventeen fields, then mask0 (here -1,
      // so bit 0 asks for durationType's default and the null passed for it is ignored), then null
      // for the DefaultConstructorMarker. An exception thrown inside the constructor reaches the
      // caller wrapped in InvocationTargetException.
      return localConstructor.newInstance(
          durationType,
          parkingUserId ?: throw missingProperty("parkingUserId", "parkingUserId", reader),
          parkingAreaId ?: throw missingProperty("parkingAreaId", "parkingAreaId", reader),
          parkingId,
          tariffAmount ?: throw missingProperty("tariffAmount", "tariffAmount", reader),
          tariffUnit ?: throw missingProperty("tariffUnit", "tariffUnit", reader),
          carCountryCode ?: throw missingProperty("carCountryCode", "carCountryCode", reader),
          carStateCode ?: throw missingProperty("carStateCode", "carStateCode", reader),
          carLicenseNumber ?: throw missingProperty("carLicenseNumber", "carLicenseNumber", reader),
          vehicleType ?: throw missingProperty("vehicleType", "vehicleType", reader),
          engineType ?: throw missingProperty("engineType", "engineType", reader),
          paymentMethodType ?: throw missingProperty("paymentMethodType", "paymentMethodType",
              reader),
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
   * Writes a null value_ nowhere and throws instead, as the message says; callers needing null
   * support use nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: ClientRequestBuyTimeOrder?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, and each value goes through the
    // adapter for its type.
    writer.beginObject()
    writer.name("durationType")
    stringAdapter.toJson(writer, value_.durationType)
    writer.name("parkingUserId")
    longAdapter.toJson(writer, value_.parkingUserId)
    writer.name("parkingAreaId")
    longAdapter.toJson(writer, value_.parkingAreaId)
    writer.name("parkingId")
    // When parkingId is null a JSON null is written; whether the key survives depends on the
    // writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.parkingId)
    writer.name("tariffAmount")
    intAdapter.toJson(writer, value_.tariffAmount)
    writer.name("tariffUnit")
    stringAdapter.toJson(writer, value_.tariffUnit)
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
    writer.name("paymentMethodType")
    stringAdapter.toJson(writer, value_.paymentMethodType)
    writer.name("expirySms")
    booleanAdapter.toJson(writer, value_.expirySms)
    writer.name("reminderSms")
    booleanAdapter.toJson(writer, value_.reminderSms)
    writer.name("confirmationSms")
    booleanAdapter.toJson(writer, value_.confirmationSms)
    writer.name("parkingSpotNumber")
    // parkingSpotNumber follows the same null handling as parkingId.
    nullableStringAdapter.toJson(writer, value_.parkingSpotNumber)
    writer.name("discountCodes")
    // The list is written element by element through the String adapter inside stringListAdapter.
    stringListAdapter.toJson(writer, value_.discountCodes)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the target class, which shows up when Moshi reports or logs this
   * adapter.
   */
  public override fun toString(): String = "GeneratedJsonAdapter(ClientRequestBuyTimeOrder)"
}
