/*
 * Reads and writes GeoPoint as a JSON object whose keys are lat and lon rather than the property
 * names. fromJson reads both coordinates into nullable locals, ignores any other keys, and
 * constructs the point only after the object closes. Both coordinates are required and must not be
 * null. toJson always writes lat first, then lon.
 */
package net.quarotro.android.parkingarea.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class GeoPointJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GeoPoint>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lon")

  /**
   * One primitive-double adapter serves both coordinates.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet<Annotation>(), "latitude")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("GeoPoint").append(')') }

  override fun fromJson(reader: JsonReader): GeoPoint {
    var latitude: Double? = null
    var longitude: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Error helpers receive the Kotlin property name and the JSON key, so messages show both,
        // for example latitude and lat.
        0 -> latitude = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("latitude", "lat",
            reader)
        1 -> longitude = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("longitude", "lon",
            reader)
        -1 -> {
          reader.skipName()
          // Unknown keys and their values are skipped, not rejected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object lacking lat or lon throws missingProperty for the absent one.
    return GeoPoint(
        latitude = latitude ?: throw missingProperty("latitude", "lat", reader),
        longitude = longitude ?: throw missingProperty("longitude", "lon", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GeoPoint?) {
    // Null input is not written as JSON null; it throws.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    doubleAdapter.toJson(writer, value.latitude)
    writer.name("lon")
    doubleAdapter.toJson(writer, value.longitude)
    writer.endObject()
  }
}
