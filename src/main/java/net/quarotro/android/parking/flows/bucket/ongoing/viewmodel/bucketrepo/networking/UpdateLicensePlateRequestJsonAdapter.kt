/*
 * Reads and writes UpdateLicensePlateRequest as a JSON object with one licensePlate string field.
 * The string itself goes through the String adapter that Moshi supplies at construction. fromJson
 * walks the object's names, keeps the licensePlate value and skips every other key along with its
 * value. toJson writes only that one field.
 */
package net.quarotro.android.parking.flows.bucket.ongoing.viewmodel.bucketrepo.networking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

public class UpdateLicensePlateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateLicensePlateRequest>() {
    /**
     * selectName returns index 0 for licensePlate and -1 for any name not in these options.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("licensePlate")

    private val licensePlateAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "licensePlate")

    override fun fromJson(reader: JsonReader): UpdateLicensePlateRequest {
        reader.beginObject()
        var licensePlate: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here instead of being stored. If the key is
                    // repeated, the later value overwrites the earlier one.
                    licensePlate = licensePlateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("licensePlate", "licensePlate", reader)
                }
            }
        }
        reader.endObject()
        // A missing licensePlate fails only after the whole object is consumed, so an empty object
        // {} is rejected.
        return UpdateLicensePlateRequest(
            licensePlate = licensePlate ?: throw Util.missingProperty("licensePlate", "licensePlate", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateLicensePlateRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("licensePlate")
        licensePlateAdapter.toJson(writer, value.licensePlate)
        writer.endObject()
    }

    public override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(47, "GeneratedJsonAdapter(UpdateLicensePlateRequest)")
}
