/*
 * Converts a TariffInfoSlimParkingAreasRequest to and from a JSON object with a single
 * "parkingAreas" key. The list itself is handed to a Moshi adapter for
 * List<TariffInfoSlimParkingArea>, which is built once in the constructor. Reading skips unknown
 * keys and requires parkingAreas to be present and non-null.
 */
package net.quarotro.android.sac.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

public class TariffInfoSlimParkingAreasRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<TariffInfoSlimParkingAreasRequest>() {
  /**
   * selectName returns the index in this table, so "parkingAreas" maps to 0, the branch fromJson
   * handles.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("parkingAreas")

  private val parkingAreasAdapter: JsonAdapter<List<TariffInfoSlimParkingArea>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TariffInfoSlimParkingArea::class.java), emptySet(),
      "parkingAreas")

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("TariffInfoSlimParkingAreasRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): TariffInfoSlimParkingAreasRequest {
    var parkingAreas0: List<TariffInfoSlimParkingArea>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null throws at once; a repeated key overwrites the earlier list.
        0 -> parkingAreas0 = parkingAreasAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("parkingAreas", "parkingAreas", reader)
      }
    }
    reader.endObject()
    // An absent key leaves parkingAreas0 null and throws, so {} fails while {"parkingAreas":[]}
    // gives an empty list.
    return TariffInfoSlimParkingAreasRequest(
        parkingAreas0 ?: throw Util.missingProperty("parkingAreas", "parkingAreas", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TariffInfoSlimParkingAreasRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parkingAreas")
    parkingAreasAdapter.toJson(writer, value_.parkingAreas)
    writer.endObject()
  }
}
