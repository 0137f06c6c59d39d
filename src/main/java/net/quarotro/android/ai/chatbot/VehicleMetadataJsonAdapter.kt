/*
 * Reads and writes VehicleMetadata as a JSON object with Moshi. fromJson collects each field into
 * a local, rejects a JSON null for the non-null fields, and records in mask0 which of the two
 * defaulted fields, make and model, appeared. When both appeared, it calls the ordinary
 * constructor. Otherwise it uses Kotlin's synthetic defaults constructor, which is looked up by
 * reflection once and cached in constructorRef, and passes mask0 so the absent fields get their
 * declared defaults. toJson writes all eleven fields in declaration order.
 */
package net.quarotro.android.ai.chatbot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter

class VehicleMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<net.quarotro.android.ai.chatbot.VehicleMetadata>() {
  /**
   * Each name's index is what selectName returns, so this order must match the when branches in
   * fromJson.
   */
  val options: JsonReader.Options = JsonReader.Options.of("licensePlate", "country", "region",
      "automaticCameraParkEnabledParkingUserId", "nickName", "canCharge", "isInCarPool",
      "isTollingEnabled", "isBlacklisted", "make", "model")

  val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "licensePlate")

  val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "region")

  /**
   * Built on the boxed Long class, so a JSON null is accepted and kept.
   */
  val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "automaticCameraParkEnabledParkingUserId")

  val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
      "canCharge")

  @Volatile
  var constructorRef: Constructor<net.quarotro.android.ai.chatbot.VehicleMetadata>? = null

  override fun fromJson(reader: JsonReader): net.quarotro.android.ai.chatbot.VehicleMetadata {
    var licensePlate: String? = null
    var country: String? = null
    var region: String? = null
    var automaticCameraParkEnabledParkingUserId: Long? = null
    var nickName: String? = null
    var canCharge: Boolean? = null
    var isInCarPool: Boolean? = null
    var isTollingEnabled: Boolean? = null
    var isBlacklisted: Boolean? = null
    var make: String? = null
    var model: String? = null
    // mask0 starts with every bit set, and a set bit tells the defaults constructor to use that
    // parameter's default. Only bits 9 and 10 are ever cleared; they match the positions of make
    // and model in the parameter list.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // The first two fields and the four booleans fail with unexpectedNull on a JSON null.
        // region, the parking user id and nickName keep null.
        0 -> licensePlate = stringAdapter.fromJson(reader) ?: throw unexpectedNull("licensePlate",
            "licensePlate", reader)
        1 -> country = stringAdapter.fromJson(reader) ?: throw unexpectedNull("country", "country",
            reader)
        2 -> region = nullableStringAdapter.fromJson(reader)
        3 -> automaticCameraParkEnabledParkingUserId = nullableLongAdapter.fromJson(reader)
        4 -> nickName = nullableStringAdapter.fromJson(reader)
        5 -> canCharge = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("canCharge",
            "canCharge", reader)
        6 -> isInCarPool = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isInCarPool",
            "isInCarPool", reader)
        7 -> isTollingEnabled = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
            "isTollingEnabled", "isTollingEnabled", reader)
        8 -> isBlacklisted = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isBlacklisted",
            "isBlacklisted", reader)
        9 -> {
          make = nullableStringAdapter.fromJson(reader)
          // Bit 9 is cleared even when the value read is null, so an explicit null counts as
          // supplied and is not replaced by the default.
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          model = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xfffff9ff is -1 with bits 9 and 10 cleared. For example, when only make is present, mask0
    // is 0xfffffdff, which fails this test. The reflective path then runs with bit 10 still set,
    // so model takes its default.
    if (mask0 == 0xfffff9ff.toInt()) {
      // Both make and model were read, so the plain constructor can be called
      return VehicleMetadata(
          licensePlate = licensePlate ?: throw missingProperty("licensePlate", "licensePlate",
              reader),
          country = country ?: throw missingProperty("country", "country", reader),
          region = region,
          automaticCameraParkEnabledParkingUserId = automaticCameraParkEnabledParkingUserId,
          nickName = nickName,
          canCharge = canCharge ?: throw missingProperty("canCharge", "canCharge", reader),
          isInCarPool = isInCarPool ?: throw missingProperty("isInCarPool", "isInCarPool", reader),
          isTollingEnabled = isTollingEnabled ?: throw missingProperty("isTollingEnabled",
              "isTollingEnabled", reader),
          isBlacklisted = isBlacklisted ?: throw missingProperty("isBlacklisted", "isBlacklisted",
              reader),
          make = make,
          model = model
      )
    }
    // Use the synthetic defaults constructor so that absent make/model take their default values.
    val localConstructor: Constructor<net.quarotro.android.ai.chatbot.VehicleMetadata> =
        this.constructorRef ?: VehicleMetadata::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Long::class.javaObjectType, String::class.java, Boolean::class.java,
        Boolean::class.java, Boolean::class.java, Boolean::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The arguments mirror the types given to getDeclaredConstructor: the eleven fields, then
    // mask0 as a primitive int, then null for the marker parameter. Changing a field means
    // changing both lists. Required fields still throw missingProperty here, before newInstance
    // runs.
    return localConstructor.newInstance(
        licensePlate ?: throw missingProperty("licensePlate", "licensePlate", reader),
        country ?: throw missingProperty("country", "country", reader),
        region,
        automaticCameraParkEnabledParkingUserId,
        nickName,
        canCharge ?: throw missingProperty("canCharge", "canCharge", reader),
        isInCarPool ?: throw missingProperty("isInCarPool", "isInCarPool", reader),
        isTollingEnabled ?: throw missingProperty("isTollingEnabled", "isTollingEnabled", reader),
        isBlacklisted ?: throw missingProperty("isBlacklisted", "isBlacklisted", reader),
        make,
        model,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  /**
   * A null top-level value is rejected; use nullSafe() to write nulls. make and model are always
   * written, even when they hold their default null, so nothing records whether they came from the
   * JSON.
   */
  override fun toJson(writer: JsonWriter, value: net.quarotro.android.ai.chatbot.VehicleMetadata?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("licensePlate")
    stringAdapter.toJson(writer, value.licensePlate)
    writer.name("country")
    stringAdapter.toJson(writer, value.country)
    writer.name("region")
    nullableStringAdapter.toJson(writer, value.region)
    writer.name("automaticCameraParkEnabledParkingUserId")
    nullableLongAdapter.toJson(writer, value.automaticCameraParkEnabledParkingUserId)
    writer.name("nickName")
    nullableStringAdapter.toJson(writer, value.nickName)
    writer.name("canCharge")
    booleanAdapter.toJson(writer, value.canCharge)
    writer.name("isInCarPool")
    booleanAdapter.toJson(writer, value.isInCarPool)
    writer.name("isTollingEnabled")
    booleanAdapter.toJson(writer, value.isTollingEnabled)
    writer.name("isBlacklisted")
    booleanAdapter.toJson(writer, value.isBlacklisted)
    writer.name("make")
    nullableStringAdapter.toJson(writer, value.make)
    writer.name("model")
    nullableStringAdapter.toJson(writer, value.model)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("VehicleMetadata").append(')') }
}
