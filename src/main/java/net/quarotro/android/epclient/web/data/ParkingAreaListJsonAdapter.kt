/*
 * Converts ParkingAreaList to and from JSON with Moshi. The nested parkingArea object goes through
 * Moshi's ParkingArea adapter and distance through its Int adapter. While reading, a bit mask
 * records which defaulted constructor arguments were missing from the JSON. When any are missing,
 * the class's default-arguments constructor is called through reflection and cached after the
 * first lookup.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import net.quarotro.android.parkingarea.models.ParkingArea
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor
import unnamed.ListContainsTrueMapper

class ParkingAreaListJsonAdapter(moshi: Moshi) : JsonAdapter<ParkingAreaList>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("parkingArea", "distance")

    private val parkingAreaAdapter: JsonAdapter<ParkingArea> =
        moshi.adapter(ParkingArea::class.java, emptySet(), "parkingArea")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "distance")

    @Volatile
    private var constructorRef: Constructor<ParkingAreaList>? = null

    override fun toString(): String {
        return ListContainsTrueMapper.concatWithCapacity(37, "GeneratedJsonAdapter(ParkingAreaList)")
    }

    override fun fromJson(reader: JsonReader): ParkingAreaList {
        var parkingArea: ParkingArea? = null
        // Placeholder only: if distance is missing, the mask makes the constructor replace this
        // value with its declared default.
        var distance: Int? = 0
        // Every bit starts set, meaning "use the default"; only bit 1 (value 2) belongs to
        // distance.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> parkingArea = parkingAreaAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("parkingArea", "parkingArea", reader)
                1 -> {
                    distance = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("distance", "distance", reader)
                    // clear the default-value bit of distance, it was read from the JSON
                    mask = mask and -0x0003
                }
                -1 -> {
                    // Unknown keys and their values are skipped rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Example: with distance present, -1 and -3 gives -3, so the plain constructor runs; with
        // distance missing, the mask stays -1 and the reflective path is taken.
        if (mask == -0x0003) {
            return ParkingAreaList(
                parkingArea = parkingArea ?: throw Util.missingProperty("parkingArea", "parkingArea", reader),
                distance = distance!!
            )
        } else {
            // No lock guards this cache, so concurrent first calls may each look up the
            // constructor before one of them stores it.
            val ctor = constructorRef ?: ParkingAreaList::class.java
                .getDeclaredConstructor(ParkingArea::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
            // The trailing mask and null marker tell the synthetic constructor which arguments to
            // replace with their defaults.
            return ctor.newInstance(
                parkingArea ?: throw Util.missingProperty("parkingArea", "parkingArea", reader),
                distance,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ParkingAreaList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("parkingArea")
        parkingAreaAdapter.toJson(writer, value_.parkingArea)
        writer.name("distance")
        intAdapter.toJson(writer, value_.distance)
        writer.endObject()
    }
}
