/*
 * Converts a MatchingRegionsResponse to and from a JSON object with the keys licensePlate,
 * countryCode and regions, passing each value to an adapter obtained from the Moshi instance at
 * construction. While reading, the three values are held in locals, and the response is built only
 * after the object closes, so the keys may arrive in any order. All three fields are required and
 * must be non-null when read.
 */
package net.quarotro.android.carrepo.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class MatchingRegionsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MatchingRegionsResponse>() {
  /**
   * selectName returns a position in this list, so the when branches 0, 1 and 2 must keep the same
   * order as these names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("licensePlate", "countryCode", "regions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
      String::class.java,
      emptySet(), "licensePlate")

  /**
   * Moshi supplies the adapter for List<MatchingRegion>, so each element is read by whichever
   * adapter Moshi holds for MatchingRegion.
   */
  private val nullableListOfMatchingRegionAdapter: JsonAdapter<List<MatchingRegion>> =
      moshi.adapter<List<MatchingRegion>>(Types.newParameterizedType(List::class.java,
      MatchingRegion::class.java), emptySet(), "regions")

  override fun fromJson(reader: JsonReader): MatchingRegionsResponse {
    var licensePlate: String? = null
    var countryCode: String? = null
    var regions: List<MatchingRegion>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> licensePlate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("licensePlate",
            "licensePlate", reader)


        1 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
            "countryCode", reader)

        // An explicit JSON null for regions fails here, while a missing key fails later with
        // missingProperty.
        2 -> regions = nullableListOfMatchingRegionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regions", "regions", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed, because skipping only the name would leave the unknown value to
          // be read as the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that appears twice keeps its last value, and a key that never appears throws instead
    // of taking a default.
    return MatchingRegionsResponse(
        licensePlate = licensePlate ?: throw Util.missingProperty("licensePlate", "licensePlate",
            reader),
        countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
        regions = regions ?: throw Util.missingProperty("regions", "regions", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MatchingRegionsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("licensePlate")
    stringAdapter.toJson(writer, value_.licensePlate)
    writer.name("countryCode")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.name("regions")
    nullableListOfMatchingRegionAdapter.toJson(writer, value_.regions)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(MatchingRegionsResponse)"
}
