/*
 * Reads and writes StartTicketTakeOverParkingResponse as a JSON object with garageDoorInfo and
 * parking keys, each delegated to an adapter obtained from the Moshi instance. Both fields are
 * nullable and have no defaults, so fromJson leaves absent or null keys as null and calls the
 * constructor directly. toJson always writes both keys.
 */
package net.quarotro.android.tickettakeoverrepo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import net.quarotro.android.parking.flows.common.network.models.Parking

@OptIn(ExperimentalStdlibApi::class)
public class StartTicketTakeOverParkingResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StartTicketTakeOverParkingResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("garageDoorInfo", "parking")

  private val garageDoorInfoAdapter: JsonAdapter<TicketTakeoverGarageDoorInfo?> =
      moshi.adapter(TicketTakeoverGarageDoorInfo::class.java, emptySet(), "garageDoorInfo")

  private val parkingAdapter: JsonAdapter<Parking?> = moshi.adapter(Parking::class.java,
      emptySet(), "parking")

  /**
   * 56 is 21 characters of prefix, 34 of class name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("StartTicketTakeOverParkingResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): StartTicketTakeOverParkingResponse {
    var garageDoorInfo: TicketTakeoverGarageDoorInfo? = null
    var parking: Parking? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, unlike required fields; if a key repeats, the last value
        // read wins.
        0 -> garageDoorInfo = garageDoorInfoAdapter.fromJson(reader)
        1 -> parking = parkingAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StartTicketTakeOverParkingResponse(
      garageDoorInfo = garageDoorInfo,
      parking = parking
    )
  }

  override fun toJson(writer: JsonWriter, value_: StartTicketTakeOverParkingResponse?) {
    // A null top-level value is rejected here; wrapping the adapter with nullSafe() is the way to
    // allow one.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("garageDoorInfo")
    garageDoorInfoAdapter.toJson(writer, value_.garageDoorInfo)
    writer.name("parking")
    parkingAdapter.toJson(writer, value_.parking)
    writer.endObject()
  }
}
