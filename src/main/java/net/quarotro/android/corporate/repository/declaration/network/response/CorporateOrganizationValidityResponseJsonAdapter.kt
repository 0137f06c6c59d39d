/*
 * Converts JSON to CorporateOrganizationValidityResponse and back. All five fields are nullable
 * and have no defaults, so fromJson never throws for a missing or null value: an absent key stays
 * null and the constructor is called directly. The string fields share one delegate, showAlert
 * uses a Boolean delegate, and actionInfo uses a delegate for the nested ActionInfo type, all
 * taken from the Moshi instance given at construction.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CorporateOrganizationValidityResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CorporateOrganizationValidityResponse>() {
  /**
   * selectName returns positions in this list, and the when branches in fromJson rely on them, so
   * reordering entries requires updating those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of( "reason",
      "showAlert",
      "title",
      "actionInfo",
      "type")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "reason")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java,
      emptySet(), "showAlert")

  /**
   * Parsing of the nested object, including any error for its required fields, is left to this
   * delegate.
   */
  private val actionInfoAdapter: JsonAdapter<CorporateOrganizationValidityResponse.ActionInfo?> =
      moshi.adapter(CorporateOrganizationValidityResponse.ActionInfo::class.java, emptySet(),
      "actionInfo")

  public override fun fromJson(reader: JsonReader): CorporateOrganizationValidityResponse {
    var reason: String? = null
    var showAlert: Boolean? = null
    var title: String? = null
    var actionInfo: CorporateOrganizationValidityResponse.ActionInfo? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> reason = stringAdapter.fromJson(reader)
        1 -> showAlert = booleanAdapter.fromJson(reader)
        2 -> title = stringAdapter.fromJson(reader)
        3 -> actionInfo = actionInfoAdapter.fromJson(reader)
        4 -> type = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"showAlert":true} gives a response with showAlert true and the other four fields
    // null.
    return CorporateOrganizationValidityResponse(
        reason = reason,
        showAlert = showAlert,
        title = title,
        actionInfo = actionInfo,
        type = type
    )
  }

  public override fun toJson(writer: JsonWriter, value: CorporateOrganizationValidityResponse?) {
    // Null input throws instead of emitting JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name is written even when its value is null; whether such a pair appears in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("reason")
    stringAdapter.toJson(writer, value.reason)
    writer.name("showAlert")
    booleanAdapter.toJson(writer, value.showAlert)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("actionInfo")
    actionInfoAdapter.toJson(writer, value.actionInfo)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(${"CorporateOrganizationValidityResponse"})"
}
