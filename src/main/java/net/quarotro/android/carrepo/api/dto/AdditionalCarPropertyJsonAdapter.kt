/*
 * Converts AdditionalCarProperty to and from a JSON object with the keys parkingUserId and enable.
 * fromJson records in a bit mask whether parkingUserId appeared. If it did, fromJson calls the
 * normal constructor. If not, it finds the defaults constructor by reflection, caches it in a
 * volatile field, and passes the mask so that Kotlin fills in the -1 default. toJson always writes
 * both keys, even when the id is null.
 */
package net.quarotro.android.carrepo.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper
import java.lang.reflect.Constructor

class AdditionalCarPropertyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdditionalCarProperty>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "parkingUserId",
        "enable",
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "parkingUserId",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "enable",
    )

    @Volatile
    private var constructorCache: Constructor<AdditionalCarProperty>? = null
    override fun fromJson(reader: JsonReader): AdditionalCarProperty {
        reader.beginObject()

        // Bit mask of constructor parameters still left at their default values
        var i = -1
        var parkingUserId: Long? = null
        var enable: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    parkingUserId = this.nullableLongAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into -2, the value checked after the loop. An
                    // explicit JSON null still clears the bit, which gives a null id rather than
                    // -1.
                    i = i and 1.inv()
                }
                1 -> {
                    // enable has no default, so it takes no bit in the mask. A JSON null fails at
                    // once, and an absent key fails only after the loop.
                    enable = this.booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("enable", "enable", reader)
                }
            }
        }

        reader.endObject()
        if (i == -2) {
            return AdditionalCarProperty(
                parkingUserId,
                enable ?: throw Util.missingProperty("enable", "enable", reader),
            )
        } else {
            // Reached when parkingUserId was absent, for example with {"enable":true}, where i
            // stays -1 and the id becomes -1. The lookup happens on the first such call, and later
            // calls reuse the cached Constructor.
            val localConstructor: Constructor<AdditionalCarProperty> = this.constructorCache.let {
                it ?: AdditionalCarProperty::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).apply { this@AdditionalCarPropertyJsonAdapter.constructorCache = this }
            }
            // The mask i tells the defaults constructor which arguments to replace, and the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(parkingUserId, enable ?: throw Util.missingProperty("enable", "enable", reader), i, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AdditionalCarProperty?,
    ) {
        // Null values are rejected here; a caller that needs null output wraps this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("parkingUserId")
            nullableLongAdapter.toJson(writer, value_.parkingUserId)
            writer.name("enable")
            booleanAdapter.toJson(writer, value_.enable)
            writer.endObject()
        }
    }

    override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(43, "GeneratedJsonAdapter(AdditionalCarProperty)")
}
