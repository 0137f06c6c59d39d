/*
 * Converts ManualAnprStartParkingResponse to and from JSON objects with the keys parkingId,
 * orderParkingId and message. fromJson matches each key against the options table and decodes it
 * with the Long adapter or the shared String adapter. It clears one bit of a mask for each key it
 * sees and skips unknown keys. When all three keys were present it calls the primary constructor;
 * otherwise it passes the mask to the constructor that fills absent parameters with their declared
 * defaults. toJson always writes the three names in the same fixed order.
 */
package net.quarotro.android.anprrepo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

internal class ManualAnprStartParkingResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ManualAnprStartParkingResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("parkingId", "orderParkingId",
      "message")

  private val parkingIdAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "parkingId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "orderParkingId")

  @Volatile
  private var constructorRef: Constructor<ManualAnprStartParkingResponse>? = null

  override fun fromJson(reader: JsonReader): ManualAnprStartParkingResponse {
    reader.beginObject()
    var parkingId: Long? = null
    var orderParkingId: String? = null
    var message: String? = null
    // Starts with every bit set. Bits 1, 2 and 4 are cleared as parkingId, orderParkingId and
    // message are read, and a repeated key simply overwrites the earlier value.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          parkingId = parkingIdAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          orderParkingId = stringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          message = stringAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three bits are cleared only when every key appeared, even if its value was JSON null.
    // For example, a body with only parkingId leaves the mask at -2, so the else branch runs and
    // the other two fields take their defaults.
    return if (mask == 0xfffffff8.toInt()) {
      ManualAnprStartParkingResponse(
          parkingId = parkingId,
          orderParkingId = orderParkingId,
          message = message
      )
    } else {
      // This constructor is found by reflection on first use and cached in the volatile
      // constructorRef. Racing calls may each look it up, but each stores an equivalent
      // constructor.
      val localConstructor: Constructor<ManualAnprStartParkingResponse> = this.constructorRef ?:
          ManualAnprStartParkingResponse::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which parameters to default. The trailing null fills the
      // marker parameter.
      localConstructor.newInstance(
          parkingId,
          orderParkingId,
          message,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ManualAnprStartParkingResponse?) {
    // requireNotNull throws IllegalArgumentException when the value is null.
    requireNotNull(value_) {
      "value_ was null! Wrap in .nullSafe() to write nullable values."
    }
    writer.beginObject()
    writer.name("parkingId")
    parkingIdAdapter.toJson(writer, value_.parkingId)
    writer.name("orderParkingId")
    stringAdapter.toJson(writer, value_.orderParkingId)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ManualAnprStartParkingResponse)"
}
