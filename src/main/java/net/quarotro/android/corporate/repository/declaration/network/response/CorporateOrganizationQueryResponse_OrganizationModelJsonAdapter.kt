/*
 * Converts JSON to CorporateOrganizationQueryResponse.OrganizationModel and back, requiring both
 * id and name to be non-null strings. fromJson accepts keys in any order, skips unknown ones, and
 * checks for missing fields only after the object ends. toJson writes id, then name.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CorporateOrganizationQueryResponse_OrganizationModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<CorporateOrganizationQueryResponse.OrganizationModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of( "id",
      "name")

  /**
   * One String adapter serves both fields because they share a type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  public override fun fromJson(reader: JsonReader): CorporateOrganizationQueryResponse.OrganizationModel {
    var id: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id or name fails here, before the rest of the object is read.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key is caught here. The id check runs first, so an object lacking both fields
    // reports id.
    return CorporateOrganizationQueryResponse.OrganizationModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value: CorporateOrganizationQueryResponse.OrganizationModel?) {
    // Null input throws rather than producing JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(${"CorporateOrganizationQueryResponse.OrganizationModel"})"
}
