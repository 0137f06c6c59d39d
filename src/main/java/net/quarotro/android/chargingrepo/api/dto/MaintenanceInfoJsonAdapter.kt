/*
 * Reads and writes MaintenanceInfo as a JSON object through Moshi. fromJson matches names through
 * options, reads every field with the one shared longAdapter, and clears one bit of mask0 for each
 * field it sees. The final mask decides between the plain constructor and a reflective defaults
 * constructor, which is kept in cachedConstructor after the first lookup. toJson writes the three
 * fields in a fixed order.
 */
package net.quarotro.android.chargingrepo.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class MaintenanceInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MaintenanceInfo>() {

    /**
     * selectName returns each name's index in this list, so this order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("objectId", "startTime",
            "endTime")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "objectId")

    /**
     * Filled on first use with the synthetic defaults constructor; two threads may both look it
     * up, and each stores the same constructor.
     */
    @Volatile
    private var cachedConstructor: Constructor<MaintenanceInfo>? = null

    override fun fromJson(reader: JsonReader): MaintenanceInfo {
        var objectId: Long? = null
        var startTime: Long? = null
        var endTime: Long? = null
        // All bits start set, and each field read clears its own bit, so a bit still set means
        // that field was absent and takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    objectId = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    startTime = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    endTime = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This value means bits 0 to 2 were all cleared. If only objectId was present, mask0 ends
        // as 0xfffffffe, bits 1 and 2 stay set, and the defaults constructor gives startTime and
        // endTime their defaults.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MaintenanceInfo(
                objectId = objectId,
                startTime = startTime,
                endTime = endTime)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<MaintenanceInfo>? = cachedConstructor
            if (localConstructor == null) {
                localConstructor = MaintenanceInfo::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                        Long::class.javaObjectType, Long::class.javaObjectType, Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.cachedConstructor = localConstructor
            }
            return localConstructor!!.newInstance(objectId, startTime, endTime, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: MaintenanceInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("objectId")
        longAdapter.toJson(writer, value.objectId)

        writer.name("startTime")
        longAdapter.toJson(writer, value.startTime)

        writer.name("endTime")
        longAdapter.toJson(writer, value.endTime)

        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("MaintenanceInfo").append(')')
    }
}
