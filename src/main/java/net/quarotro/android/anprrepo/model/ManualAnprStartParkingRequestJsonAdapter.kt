/*
 * Converts ManualAnprStartParkingRequest to and from JSON. fromJson reads five required strings,
 * which fail on null or absence, and three optional payment strings, and it tracks in a bitmask
 * which optional keys appeared. If all three appeared, it calls the primary constructor directly.
 * Otherwise it calls Kotlin's synthetic default-argument constructor through reflection and passes
 * the mask, so absent parameters take their declared defaults. toJson passes all eight keys in a
 * fixed order.
 */
package net.quarotro.android.anprrepo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter

public class ManualAnprStartParkingRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ManualAnprStartParkingRequest>() {
  /**
   * Positions here are the indices matched in fromJson; indices 5 to 7 are the optional fields
   * whose bits are cleared in the mask.
   */
  private val options: Options = Options.of("areaId", "userId", "licensePlate", "carCountryCode",
      "carRegionCode", "paymentDeviceId", "paymentProfileId", "paymentMethod")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "areaId")

  /**
   * Shared by the three optional payment fields, and it accepts and writes JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "paymentDeviceId")

  // Cached synthetic constructor that fills in defaults for the optional payment fields.
  @Volatile
  private var constructorRef: Constructor<ManualAnprStartParkingRequest>? = null

  public override fun fromJson(reader: JsonReader): ManualAnprStartParkingRequest {
    reader.beginObject()
    var areaId: String? = null
    var userId: String? = null
    var licensePlate: String? = null
    var carCountryCode: String? = null
    var carRegionCode: String? = null
    var paymentDeviceId: String? = null
    var paymentProfileId: String? = null
    var paymentMethod: String? = null
    // Starts with every bit set. Each optional key that is found clears the bit at its constructor
    // parameter position (5, 6 or 7). A bit left set tells the synthetic constructor to use that
    // parameter's default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> areaId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("areaId", "areaId",
            reader)

        1 -> userId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("userId", "userId",
            reader)

        2 -> licensePlate = stringAdapter.fromJson(reader) ?: throw unexpectedNull("licensePlate",
            "licensePlate", reader)

        3 -> carCountryCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("carCountryCode",
            "carCountryCode", reader)

        4 -> carRegionCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("carRegionCode",
            "carRegionCode", reader)

        5 -> {
          paymentDeviceId = nullableStringAdapter.fromJson(reader)
          // Clears bit 5 (0x20) even when the value read is an explicit null, so that null is
          // passed on rather than replaced by the default.
          mask0 = mask0 and 0xffffffdf.toInt()
        }

        6 -> {
          paymentProfileId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }

        7 -> {
          paymentMethod = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff1f is -1 with bits 5, 6 and 7 cleared, so it means all three optional keys were
    // present. For example, if only paymentMethod was sent, the mask is 0xffffff7f, which differs,
    // so the reflective path runs with bits 5 and 6 still set.
    if (mask0 == 0xffffff1f.toInt()) {
      return ManualAnprStartParkingRequest(
          areaId = areaId ?: throw missingProperty("areaId", "areaId", reader),
          userId = userId ?: throw missingProperty("userId", "userId", reader),
          licensePlate = licensePlate ?: throw missingProperty("licensePlate", "licensePlate",
              reader),
          carCountryCode = carCountryCode ?: throw missingProperty("carCountryCode",
              "carCountryCode", reader),
          carRegionCode = carRegionCode ?: throw missingProperty("carRegionCode", "carRegionCode",
              reader),
          paymentDeviceId = paymentDeviceId,
          paymentProfileId = paymentProfileId,
          paymentMethod = paymentMethod
      )
    } else {
      // The constructor is looked up once and stored, so later parses skip the reflective lookup.
      // Its signature is the eight String parameters, then the int mask, then the marker type.
      val localConstructor: Constructor<ManualAnprStartParkingRequest> = this.constructorRef
          ?: ManualAnprStartParkingRequest::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // Required fields are still checked here, so a missing required key throws missingProperty
      // on this path too. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          areaId ?: throw missingProperty("areaId", "areaId", reader),
          userId ?: throw missingProperty("userId", "userId", reader),
          licensePlate ?: throw missingProperty("licensePlate", "licensePlate", reader),
          carCountryCode ?: throw missingProperty("carCountryCode", "carCountryCode", reader),
          carRegionCode ?: throw missingProperty("carRegionCode", "carRegionCode", reader),
          paymentDeviceId,
          paymentProfileId,
          paymentMethod,
          mask0,
          null
      )
    }
  }

  /**
   * Unlike fromJson, this writes the optional fields without any check, so null defaults reach the
   * writer as JSON null and are kept or dropped according to its serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: ManualAnprStartParkingRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("areaId")
    stringAdapter.toJson(writer, value.areaId)
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.name("licensePlate")
    stringAdapter.toJson(writer, value.licensePlate)
    writer.name("carCountryCode")
    stringAdapter.toJson(writer, value.carCountryCode)
    writer.name("carRegionCode")
    stringAdapter.toJson(writer, value.carRegionCode)
    writer.name("paymentDeviceId")
    nullableStringAdapter.toJson(writer, value.paymentDeviceId)
    writer.name("paymentProfileId")
    nullableStringAdapter.toJson(writer, value.paymentProfileId)
    writer.name("paymentMethod")
    nullableStringAdapter.toJson(writer, value.paymentMethod)
    writer.endObject()
  }

  /**
   * Capacity 51 is 21 for the prefix, 29 for the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ManualAnprStartParkingRequest").append(')') }
}
