/*
 * Converts StopTapAccessParkingRequest to and from a JSON object with the keys parkingId,
 * garageId, doorId and licensePlate. The constructor builds a name table and gets a Long adapter
 * and a String adapter from Moshi. fromJson matches each key against the table and hands each
 * value to one of those adapters. toJson writes the four keys in a fixed order through the same
 * adapters. Reading rejects an explicit null at once, and it reports absent keys only after the
 * whole object has been read.
 */
package net.quarotro.android.tapaccessrepo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class StopTapAccessParkingRequestJsonAdapter(moshi: Moshi) : JsonAdapter<StopTapAccessParkingRequest>() {
    public val options: JsonReader.Options

    public val longAdapter: JsonAdapter<Long>

    public val stringAdapter: JsonAdapter<String>

    init {
        // The option indexes follow this order, so index 0 is parkingId and index 3 is
        // licensePlate; reordering this list needs matching changes to the when branches in
        // fromJson.
        val names: JsonReader.Options = JsonReader.Options.of("parkingId", "garageId", "doorId", "licensePlate")
        this.options = names
        this.longAdapter = moshi.adapter(Long::class.java, emptySet(), "parkingId")
        // One String adapter serves garageId, doorId and licensePlate.
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "garageId")
    }

    public override fun fromJson(reader: JsonReader): StopTapAccessParkingRequest? {
        reader.beginObject()
        // The locals start as null, so a null after the loop means the key never appeared.
        var parkingId: Long? = null
        var garageId: String? = null
        var doorId: String? = null
        var licensePlate: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    parkingId = this.longAdapter.fromJson(reader)
                    // An explicit JSON null fails here, which is a separate error from the
                    // missing-key error raised after the loop.
                    if (parkingId == null) {
                        throw Util.unexpectedNull("parkingId", "parkingId", reader)
                    }
                }
                1 -> {
                    garageId = this.stringAdapter.fromJson(reader)
                    if (garageId == null) {
                        throw Util.unexpectedNull("garageId", "garageId", reader)
                    }
                }
                2 -> {
                    doorId = this.stringAdapter.fromJson(reader)
                    if (doorId == null) {
                        throw Util.unexpectedNull("doorId", "doorId", reader)
                    }
                }
                3 -> {
                    licensePlate = this.stringAdapter.fromJson(reader)
                    if (licensePlate == null) {
                        throw Util.unexpectedNull("licensePlate", "licensePlate", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The checks run in declaration order, so if several keys are absent, only the first
        // missing one is reported.
        if (parkingId == null) {
            throw Util.missingProperty("parkingId", "parkingId", reader)
        }
        val parkingId_nonnull: Long = parkingId
        if (garageId == null) {
            throw Util.missingProperty("garageId", "garageId", reader)
        }
        if (doorId == null) {
            throw Util.missingProperty("doorId", "doorId", reader)
        }
        if (licensePlate == null) {
            throw Util.missingProperty("licensePlate", "licensePlate", reader)
        }
        return StopTapAccessParkingRequest(parkingId_nonnull, garageId, doorId, licensePlate)
    }

    public override fun toJson(writer: JsonWriter, value: StopTapAccessParkingRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("parkingId")
        this.longAdapter.toJson(writer, value.parkingId)
        writer.name("garageId")
        this.stringAdapter.toJson(writer, value.garageId)
        writer.name("doorId")
        this.stringAdapter.toJson(writer, value.doorId)
        writer.name("licensePlate")
        this.stringAdapter.toJson(writer, value.licensePlate)
        writer.endObject()
    }

    public override fun toString(): String {
        val builder = StringBuilder(49)
        builder.append("GeneratedJsonAdapter")
        builder.append("(StopTapAccessParkingRequest)")
        val result: String = builder.toString()
        return result
    }
}
