/*
 * Converts the ActionInfo JSON object to and from its Kotlin class for Moshi. Reading walks the
 * object's keys once. It matches each key against a fixed list of three names and decodes matched
 * values with one shared string adapter into local variables. The object is built only after the
 * closing brace, so every property must have appeared with a non-null value. Writing emits all
 * three names in a fixed order through the same adapter.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CorporateOrganizationValidityResponse_ActionInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CorporateOrganizationValidityResponse.ActionInfo>() {
  /**
   * Key order here fixes the indexes 0, 1 and 2 that selectName returns in fromJson, so adding or
   * reordering names must be matched in the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "actionLabel", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "action")

  override fun toString(): String = buildString(70) {
      append("GeneratedJsonAdapter(").append("CorporateOrganizationValidityResponse.ActionInfo")
      append(')') }

  override fun fromJson(reader: JsonReader): CorporateOrganizationValidityResponse.ActionInfo {
    var action: String? = null
    var actionLabel: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one; a JSON null for any known
      // key throws at once instead of being stored.
      when (reader.selectName(options)) {
        0 -> {
          action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
              reader)
        }
        1 -> {
          actionLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionLabel",
              "actionLabel", reader)
        }
        2 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object throws here, for example {"action":"a","type":"t"} fails on
    // actionLabel.
    return CorporateOrganizationValidityResponse.ActionInfo(
        action = action ?: throw Util.missingProperty("action", "action", reader),
        actionLabel = actionLabel ?: throw Util.missingProperty("actionLabel", "actionLabel",
            reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: CorporateOrganizationValidityResponse.ActionInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    stringAdapter.toJson(writer, value.action)
    writer.name("actionLabel")
    stringAdapter.toJson(writer, value.actionLabel)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
