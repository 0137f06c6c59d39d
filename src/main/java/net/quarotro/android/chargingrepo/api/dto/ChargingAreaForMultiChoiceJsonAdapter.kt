/*
 * Converts ChargingAreaForMultiChoice to and from JSON by hand, using Moshi's streaming reader and
 * writer. fromJson records which properties appeared in a bit mask. When all of them did, it calls
 * the plain constructor. Otherwise it finds the synthetic defaults constructor by reflection once
 * and caches it in a volatile field shared across threads.
 */
package net.quarotro.android.chargingrepo.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import kotlin.jvm.Volatile

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class ChargingAreaForMultiChoiceJsonAdapter(moshi: Moshi) : JsonAdapter<ChargingAreaForMultiChoice>() {
    /**
     * Index 0 matches areaId, and selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("areaId")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "chargingAreaId")

    @Volatile
    private var constructorRef: Constructor<ChargingAreaForMultiChoice>? = null

    override fun fromJson(reader: JsonReader): ChargingAreaForMultiChoice? {
        var areaId: Long? = null
        // Starting at -1 sets every bit, so unread properties take their declared defaults.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    areaId = nullableLongAdapter.fromJson(reader)
                    // Clears bit 0: -1 and 0xFFFFFFFE gives 0xFFFFFFFE, marking areaId as read.
                    mask = mask and 0xFFFFFFFE.toInt()
                }

                else -> {}
            }
        }
        reader.endObject()
        var result: ChargingAreaForMultiChoice? = null
        // areaId was present, so no default is needed and reflection is skipped.
        if (mask == 0xFFFFFFFE.toInt()) {
            result = ChargingAreaForMultiChoice(areaId)
        } else {
            var localConstructor: Constructor<ChargingAreaForMultiChoice>? = constructorRef
            if (localConstructor == null) {
                // The Int and marker parameters are the defaults mask and the synthetic
                // constructor's extra argument.
                localConstructor = ChargingAreaForMultiChoice::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                // Two threads may both look the constructor up, but they store equivalent results.
                constructorRef = localConstructor
            }
            val instance = localConstructor.newInstance(
                areaId,
                mask,
                null,
            )
            result = instance
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: ChargingAreaForMultiChoice?) {
        // Nulls are rejected here, and callers needing them wrap the adapter with nullSafe.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! " + "Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()

        writer.name("areaId")
        nullableLongAdapter.toJson(writer, value.chargingAreaId)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChargingAreaForMultiChoice)"
}
