/*
 * Converts ReferralProgram to and from a JSON object with Moshi. fromJson matches each key by
 * index against a fixed options list and reads its value through a Double or String adapter. It
 * records the keys it saw in a bit mask, which picks between a direct constructor call and the
 * Kotlin synthetic defaults constructor. That constructor is found once by reflection and cached.
 * toJson writes all four fields in the same fixed order.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class ReferralProgramJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralProgram>() {
    /**
     * The index order sets the case numbers and mask bits in fromJson: 0 refereeReward, 1
     * referrerReward, 2 programPublicId, 3 currency.
     */
    private val options = JsonReader.Options.of("refereeReward", "referrerReward", "programPublicId",
            "currency")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "refereeReward")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "programPublicId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "currency")

    @Volatile
    private var constructorRef: Constructor<ReferralProgram>? = null

    /**
     * Capacity 37 is the exact result length: 21 for the prefix, 15 for the name, 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ReferralProgram").append(')')
    }

    override fun fromJson(reader: JsonReader): ReferralProgram {
        // Start at 0.0, not null, because the reflective call passes them to primitive double
        // parameters, which cannot take null when a key is absent.
        var d0: Double? = 0.0
        var d1: Double? = 0.0
        var stringVal: String? = null
        var stringVal2: String? = null
        // All bits start set; each key found clears its bit, so a bit still set marks a parameter
        // that takes its default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    d0 = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refereeReward",
                            "refereeReward", reader)
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    d1 = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referrerReward",
                            "referrerReward", reader)
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    // An explicit JSON null is accepted and still clears bit 2, so it yields null
                    // rather than the default.
                    stringVal = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }
                3 -> {
                    stringVal2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
                            "currency", reader)
                    mask = mask and 0x08.inv()
                }
            }
        }
        reader.endObject()
        // Example: a payload without programPublicId leaves mask at 0xfffffff4, so bit 2 stays set
        // and the defaults constructor fills that parameter.
        return if (mask == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ReferralProgram(d0!!, d1!!, stringVal, stringVal2 as String)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ReferralProgram> = this.constructorRef ?:
                    ReferralProgram::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            val instance = localConstructor.newInstance(d0, d1, stringVal, stringVal2, mask, null)
            instance
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReferralProgram?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refereeReward")
        doubleAdapter.toJson(writer, value_.refereeReward)
        writer.name("referrerReward")
        doubleAdapter.toJson(writer, value_.referrerReward)
        writer.name("programPublicId")
        nullableStringAdapter.toJson(writer, value_.programPublicId)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }
}
