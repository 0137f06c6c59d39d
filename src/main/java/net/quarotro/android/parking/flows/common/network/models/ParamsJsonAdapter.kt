/*
 * Reads and writes Params as a JSON object for Moshi. Each value goes through a boxed Long, String
 * or Int adapter, each taken from the Moshi instance once at construction. fromJson records which
 * of the five names appeared in a bit mask. When all five appeared it calls the public
 * constructor; otherwise it calls the Kotlin defaults constructor, found by reflection and cached.
 * toJson always emits the five names in declaration order.
 */
package net.quarotro.android.parking.flows.common.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

/**
 * Generated JsonAdapter for
 * [Params].
 */
class ParamsJsonAdapter(moshi: Moshi) : JsonAdapter<Params>() {
    /**
     * The index order here must match the when branches in fromJson: selectName returns 0 for
     * changeProductPackageId through 4 for preventMinutes, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("changeProductPackageId",
            "startOfTaxableTime",
            "endOfTaxableTime",
            "previousParkingEndDate",
            "preventMinutes")

    /**
     * The three Long fields share this adapter; the last argument only names a property for error
     * messages.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            setOf(), "changeProductPackageId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
            "previousParkingEndDate")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            setOf(), "preventMinutes")

    /**
     * Looked up on the first object that lacks a name, then reused; two threads may both do the
     * lookup, and either stores the same constructor.
     */
    @Volatile
    private var constructorCache: Constructor<Params>? = null

    override fun fromJson(reader: JsonReader): Params {
        var changeProductPackageId: Long? = null
        var startOfTaxableTime: Long? = null
        var endOfTaxableTime: Long? = null
        var previousParkingEndDate: String? = null
        var preventMinutes: Int? = null
        // Starts with every bit set; bit n is cleared when the name at index n is read, even if
        // its value is JSON null.
        var mask0 = -1
        with(reader) {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        changeProductPackageId = longAdapter.fromJson(reader)
                        mask0 = mask0 and 0x00000001.inv()
                    }
                    1 -> {
                        startOfTaxableTime = longAdapter.fromJson(reader)
                        mask0 = mask0 and 0x00000002.inv()
                    }
                    2 -> {
                        endOfTaxableTime = longAdapter.fromJson(reader)
                        mask0 = mask0 and 0x00000004.inv()
                    }
                    3 -> {
                        previousParkingEndDate = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 0x00000008.inv()
                    }
                    4 -> {
                        preventMinutes = integerAdapter.fromJson(reader)
                        mask0 = mask0 and 0x00000010.inv()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
        }
        // 0xffffffe0 is -1 with the low five bits cleared, meaning all five names were seen. If
        // only changeProductPackageId and previousParkingEndDate appear, the mask is 0xfffffff6,
        // and the reflective path takes startOfTaxableTime, endOfTaxableTime and preventMinutes
        // from their defaults.
        return if (mask0 == 0xffffffe0.toInt()) {
            Params(
                changeProductPackageId = changeProductPackageId,
                startOfTaxableTime = startOfTaxableTime,
                endOfTaxableTime = endOfTaxableTime,
                previousParkingEndDate = previousParkingEndDate,
                preventMinutes = preventMinutes
            )
        } else {
            // Synthetic defaults constructor: the fields, the mask of absent ones, and the marker.
            val constructorCache = this.constructorCache
                    ?: Params::class.java.getDeclaredConstructor(
                        java.lang.Long::class.java,
                        java.lang.Long::class.java,
                        java.lang.Long::class.java,
                        String::class.java,
                        java.lang.Integer::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        this.constructorCache = it
                    }
            // The trailing null fills the marker parameter that sets this synthetic constructor
            // apart from the public one.
            constructorCache.newInstance(
                changeProductPackageId,
                startOfTaxableTime,
                endOfTaxableTime,
                previousParkingEndDate,
                preventMinutes,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null; nullable positions need the nullSafe
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value: Params?) {
        if (value == null) {
            @Suppress("USELESS_CAST")
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") 
            as Throwable
        }
        // Null fields are not skipped here; each adapter receives the null.
        with(writer) {
            beginObject()
            name("changeProductPackageId")
            longAdapter.toJson(this, value.changeProductPackageId)
            name("startOfTaxableTime")
            longAdapter.toJson(this, value.startOfTaxableTime)
            name("endOfTaxableTime")
            longAdapter.toJson(this, value.endOfTaxableTime)
            name("previousParkingEndDate")
            stringAdapter.toJson(this, value.previousParkingEndDate)
            name("preventMinutes")
            integerAdapter.toJson(this, value.preventMinutes)
            endObject()
        }
    }

    /**
     * The capacity 28 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Params").append(')')
    }
}
