/*
 * Moshi adapter that reads and writes Permissions as a one-field JSON object. fromJson tracks
 * which fields it saw in a bit mask. When every field appeared, it calls the constructor directly.
 * Otherwise it calls the default-argument constructor through reflection, caching it in
 * constructorRef, so missing fields get their Kotlin defaults.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [Permissions].
 */
public class PermissionsJsonAdapter(moshi: Moshi) : JsonAdapter<Permissions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("canManagePaymentDevice")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "canManagePaymentDevice")

  @Volatile
  private var constructorRef: Constructor<Permissions>? = null

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Permissions").append(')')
  }

  public override fun fromJson(reader: JsonReader): Permissions {
    var canManagePaymentDevice: Boolean? = false
    // A set bit i means parameter i was not seen, and -1 starts with every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // canManagePaymentDevice
          canManagePaymentDevice = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("canManagePaymentDevice", "canManagePaymentDevice", reader)
          // Clears bit 0 to mark the field as read, so -1 becomes 0xfffffffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Permissions(
          canManagePaymentDevice = canManagePaymentDevice!!
      )
    }
    // A race may look the constructor up twice, which only stores an equal constructor again.
    val localConstructor: Constructor<Permissions> = this.constructorRef ?:
        Permissions::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    // Bits still set in the mask pick which arguments take defaults, and the trailing null fills
    // the marker parameter.
    return localConstructor.newInstance(
        canManagePaymentDevice,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Permissions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("canManagePaymentDevice")
    booleanAdapter.toJson(writer, value_.canManagePaymentDevice)
    writer.endObject()
  }
}
