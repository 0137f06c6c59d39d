/*
 * Reads and writes ChangeLicensePlateClientRequest as a JSON object with one licensePlate string
 * field. fromJson walks the object's names, matches each against a fixed option table, and hands
 * the value to a String adapter taken from the Moshi instance; toJson writes the same single field
 * back through that adapter.
 */
package net.quarotro.android.parkingrepo.changelicenseplate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

internal class ChangeLicensePlateClientRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChangeLicensePlateClientRequest>() {
    /**
     * selectName returns index 0 from this table for the licensePlate name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("licensePlate")
    private val licensePlateAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "licensePlate")

    override fun fromJson(reader: JsonReader): ChangeLicensePlateClientRequest {
        reader.beginObject()
        var licensePlate: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    licensePlate = licensePlateAdapter.fromJson(reader)
                    if (licensePlate == null) {
                        throw Util.unexpectedNull("licensePlate", "licensePlate", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A null here means the key never appeared, since an explicit JSON null has already thrown
        // inside the loop.
        if (licensePlate == null) {
            throw Util.missingProperty("licensePlate", "licensePlate", reader)
        }
        return ChangeLicensePlateClientRequest(licensePlate = licensePlate)
    }

    override fun toJson(writer: JsonWriter, value: ChangeLicensePlateClientRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("licensePlate")
        licensePlateAdapter.toJson(writer, value.licensePlate)
        writer.endObject()
    }

    /**
     * The capacity of 53 is the exact length of the label that gets appended.
     */
    override fun toString(): String = buildString(53) { "GeneratedJsonAdapter(ChangeLicensePlateClientRequest)".also { this.append(it) } }
}
