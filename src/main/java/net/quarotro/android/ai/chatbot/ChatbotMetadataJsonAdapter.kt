/*
 * Converts ChatbotMetadata to and from a JSON object with the keys token, device, profile,
 * activeFeatureFlags and url. Reading walks the object once. It matches each key by its index in
 * options and hands the value to the adapter for that type. The result is built only after
 * endObject, so every key must have appeared. Writing emits the same five keys in a fixed order,
 * and token and url share one string adapter.
 */
package net.quarotro.android.ai.chatbot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class ChatbotMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<ChatbotMetadata>() {
  /**
   * The position of each name here is the branch number selectName returns in fromJson, so
   * reordering these strings changes which field a key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "token",
      "device",
      "profile",
      "activeFeatureFlags",
      "url"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  private val deviceMetadataAdapter: JsonAdapter<DeviceMetadata> =
      moshi.adapter(DeviceMetadata::class.java, emptySet(), "device")

  private val profileMetadataAdapter: JsonAdapter<ProfileMetadata> =
      moshi.adapter(ProfileMetadata::class.java, emptySet(), "profile")

  /**
   * Typed as a parameterized List of String, so a JSON array of strings decodes here.
   */
  private val featureFlagsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      String::class.java), emptySet(), "activeFeatureFlags")

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(")
    append("ChatbotMetadata")
    append(')')
  }

  override fun fromJson(reader: JsonReader): ChatbotMetadata {
    var token: String? = null
    var device: DeviceMetadata? = null
    var profile: ProfileMetadata? = null
    var activeFeatureFlags: List<String>? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Yields the index of the key in options, or -1 when the key is not listed.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a known key throws at once; for example {"token": null} fails
        // here rather than at the missing-property check.
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
            "token", reader)
        1 -> device = deviceMetadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device",
            "device", reader)
        2 -> profile = profileMetadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profile",
            "profile", reader)
        3 -> activeFeatureFlags = featureFlagsAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("activeFeatureFlags",
            "activeFeatureFlags", reader)
        4 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
      }
    }
    reader.endObject()
    // A key that never appeared still holds null here and throws a missing-property error; a
    // repeated key keeps its last value.
    return ChatbotMetadata(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        device = device ?: throw Util.missingProperty("device", "device", reader),
        profile = profile ?: throw Util.missingProperty("profile", "profile", reader),
        activeFeatureFlags = activeFeatureFlags ?: throw Util.missingProperty("activeFeatureFlags",
            "activeFeatureFlags", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChatbotMetadata?) {
    if (value_ == null) {
      // Null values are rejected outright; the message points to nullSafe for writing them.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("device")
    deviceMetadataAdapter.toJson(writer, value_.device)
    writer.name("profile")
    profileMetadataAdapter.toJson(writer, value_.profile)
    writer.name("activeFeatureFlags")
    featureFlagsAdapter.toJson(writer, value_.activeFeatureFlags)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
