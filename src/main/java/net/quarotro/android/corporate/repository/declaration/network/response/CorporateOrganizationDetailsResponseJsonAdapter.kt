/*
 * Converts JSON objects to CorporateOrganizationDetailsResponse and back using Moshi's streaming
 * reader and writer. fromJson walks the object's keys, matches each against options by index, and
 * hands each value to one of two delegate adapters taken from the Moshi instance at construction.
 * It builds the response only after endObject, once every key has been seen. toJson writes the
 * three fields in a fixed order.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CorporateOrganizationDetailsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CorporateOrganizationDetailsResponse>() {
  /**
   * selectName returns the position in this list, so branches 0, 1 and 2 in fromJson map to name,
   * orgNumber and duns.
   */
  private val options: JsonReader.Options = JsonReader.Options.of( "name",
      "orgNumber",
      "duns")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Shared by orgNumber and duns, which have the same nullable String type; a JSON null passes
   * through as null.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "orgNumber")

  public override fun fromJson(reader: JsonReader): CorporateOrganizationDetailsResponse {
    var name: String? = null
    var orgNumber: String? = null
    var duns: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> orgNumber = stringAdapter.fromJson(reader)
        2 -> duns = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A JSON null for name fails in the read above, and an absent key fails here. So
    // {"orgNumber":"1"} throws, while {"name":"A"} yields null orgNumber and duns.
    return CorporateOrganizationDetailsResponse(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        orgNumber = orgNumber,
        duns = duns
    )
  }

  public override fun toJson(writer: JsonWriter,
      value: CorporateOrganizationDetailsResponse?) {
    // Rejects a null value instead of writing JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("orgNumber")
    stringAdapter.toJson(writer, value.orgNumber)
    writer.name("duns")
    stringAdapter.toJson(writer, value.duns)
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(${"CorporateOrganizationDetailsResponse"})"
}
