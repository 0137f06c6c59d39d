/*
 * Reads and writes a Region as a JSON object with the string keys regionCode and name, both of
 * which are required. One String adapter from Moshi serves both keys, and the values are held in
 * locals until the object ends and the Region is built.
 */
package net.quarotro.android.carrepo.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class RegionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Region>() {
  /**
   * A name's position here matches its when branch, with regionCode at 0 and name at 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("regionCode", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
      String::class.java,
      emptySet(), "regionCode")

  override fun fromJson(reader: JsonReader): Region {
    var regionCode: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> regionCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regionCode",
            "regionCode", reader)

        // A null name throws unexpectedNull at once, and unknown keys go to the -1 branch, where
        // they are skipped along with their values.
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Region(
        regionCode = regionCode ?: throw Util.missingProperty("regionCode", "regionCode", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  /**
   * Writes regionCode and then name, so the output key order is fixed no matter what order the
   * keys were read in.
   */
  override fun toJson(writer: JsonWriter, value_: Region?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("regionCode")
    stringAdapter.toJson(writer, value_.regionCode)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Region)"
}
