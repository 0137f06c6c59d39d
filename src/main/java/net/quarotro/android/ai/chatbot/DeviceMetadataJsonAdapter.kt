/*
 * Converts DeviceMetadata to and from a JSON object whose seven keys all hold strings. Reading
 * walks the object once and matches each key to a branch by its index in options. It keeps each
 * value in a nullable local and builds the object only after endObject, so every key must have
 * appeared by then. Writing emits the seven keys in a fixed order through the same string adapter.
 */
package net.quarotro.android.ai.chatbot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

class DeviceMetadataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeviceMetadata>() {
  /**
   * The position of each name here is the index that selectName returns, so the numbered branches
   * in fromJson depend on this order; changing it means renumbering them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("os", "osVersion", "appVersion",
      "brand", "userDeviceLanguage", "environment", "timeZoneAbbreviation")

  /**
   * A single String adapter serves all seven fields; the "os" argument only names the field in
   * Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "os")

  override fun fromJson(reader: JsonReader): DeviceMetadata {
    var os: String? = null
    var osVersion: String? = null
    var appVersion: String? = null
    var brand: String? = null
    var userDeviceLanguage: String? = null
    var environment: String? = null
    var timeZoneAbbreviation: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites its local, so the last value wins.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here at once, so a null value and an absent key fail with
          // different errors.
          os = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("os", "os",
              reader)
        }
        1 -> {
          osVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osVersion",
              "osVersion", reader)
        }
        2 -> {
          appVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersion",
              "appVersion", reader)
        }
        3 -> {
          brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand", "brand",
              reader)
        }
        4 -> {
          userDeviceLanguage = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("userDeviceLanguage", "userDeviceLanguage", reader)
        }
        5 -> {
          environment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("environment", "environment", reader)
        }
        6 -> {
          timeZoneAbbreviation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeZoneAbbreviation", "timeZoneAbbreviation", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the next selectName would land on the
          // leftover value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key never seen leaves its local null and throws missingProperty; for example
    // {"os":"android"} fails on osVersion, the first absent one in argument order.
    return DeviceMetadata(
        os = os ?: throw Util.missingProperty("os", "os", reader),
        osVersion = osVersion ?: throw Util.missingProperty("osVersion", "osVersion", reader),
        appVersion = appVersion ?: throw Util.missingProperty("appVersion", "appVersion",
            reader),
        brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
        userDeviceLanguage = userDeviceLanguage ?: throw
            Util.missingProperty("userDeviceLanguage", "userDeviceLanguage", reader),
        environment = environment ?: throw Util.missingProperty("environment", "environment",
            reader),
        timeZoneAbbreviation = timeZoneAbbreviation ?: throw Util.missingProperty(
            "timeZoneAbbreviation", "timeZoneAbbreviation", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: DeviceMetadata?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys go out in the same order as options, so the output reads back through fromJson
    // unchanged.
    writer.name("os")
    stringAdapter.toJson(writer, value.os)
    writer.name("osVersion")
    stringAdapter.toJson(writer, value.osVersion)
    writer.name("appVersion")
    stringAdapter.toJson(writer, value.appVersion)
    writer.name("brand")
    stringAdapter.toJson(writer, value.brand)
    writer.name("userDeviceLanguage")
    stringAdapter.toJson(writer, value.userDeviceLanguage)
    writer.name("environment")
    stringAdapter.toJson(writer, value.environment)
    writer.name("timeZoneAbbreviation")
    stringAdapter.toJson(writer, value.timeZoneAbbreviation)
    writer.endObject()
  }

  override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(36,
      "GeneratedJsonAdapter(DeviceMetadata)")
}
