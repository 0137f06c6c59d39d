/*
 * Converts ApiCar to and from JSON through Moshi's streaming API, requiring non-null countryCode
 * and licenseNumber and accepting any JSON value for stateCode. fromJson walks the object's keys,
 * skips unknown ones, and tracks in a mask whether stateCode was seen. If stateCode is present,
 * the primary constructor is used. Otherwise the default-arguments constructor, found by
 * reflection and cached in constructorRef, supplies the null default. A required key that is
 * absent raises missingProperty only after the whole object is read, while an explicit null raises
 * unexpectedNull at once.
 */
package net.quarotro.android.summary.repository.implementation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

@Suppress("ktlint", "PMD")
class ApiCarJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiCar>() {

    private val options: JsonReader.Options = JsonReader.Options.of("countryCode", "licenseNumber", "stateCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "countryCode"
    )

    /**
     * Moshi's adapter for Any yields the usual JSON types (Map, List, String, Double, Boolean) or
     * null, so the runtime type of stateCode follows the payload.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java,
        emptySet(),
        "stateCode"
    )

    /**
     * Volatile, so a constructor looked up on one thread is seen by others; two threads that race
     * simply both look it up.
     */
    @Volatile
    private var constructorRef: Constructor<ApiCar>? = null

    override fun toString(): String =
        buildString(28) { append("GeneratedJsonAdapter(").append("ApiCar").append(')') }

    override fun fromJson(reader: JsonReader): ApiCar {
        var countryCode: String? = null
        var licenseNumber: String? = null
        var stateCode: Any? = null

        // Only bit 2, for stateCode, is ever cleared, since the other two parameters have no
        // default.
        var mask1 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    countryCode = this.stringAdapter.fromJson(reader)
                    if (countryCode == null) {
                        throw unexpectedNull("countryCode", "countryCode", reader)
                    }
                }

                1 -> {
                    licenseNumber = this.stringAdapter.fromJson(reader)
                    if (licenseNumber == null) {
                        throw unexpectedNull("licenseNumber", "licenseNumber", reader)
                    }
                }

                2 -> {
                    stateCode = this.nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()

        // 0xfffffffb is -1 minus bit 2, so this holds only when stateCode was in the JSON, even as
        // null; for {"countryCode":"DE","licenseNumber":"B1"} the mask stays -1 and the else
        // branch applies the default.
        if (mask1 == 0xfffffffb.toInt()) {
            if (countryCode == null) {
                throw missingProperty("countryCode", "countryCode", reader)
            }
            if (licenseNumber == null) {
                throw missingProperty("licenseNumber", "licenseNumber", reader)
            }

            return ApiCar(
                countryCode = countryCode,
                licenseNumber = licenseNumber,
                stateCode = stateCode
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: ApiCar::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Any::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { this.constructorRef = it }

            if (countryCode == null) {
                throw missingProperty("countryCode", "countryCode", reader)
            }
            if (licenseNumber == null) {
                throw missingProperty("licenseNumber", "licenseNumber", reader)
            }

            return localConstructor.newInstance(countryCode, licenseNumber, stateCode, mask1, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ApiCar?) {
        // Without nullSafe(), a null value fails here instead of being written as JSON null.
        if (value === null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("countryCode")
        this.stringAdapter.toJson(writer, value.countryCode)

        writer.name("licenseNumber")
        this.stringAdapter.toJson(writer, value.licenseNumber)

        writer.name("stateCode")
        this.nullableAnyAdapter.toJson(writer, value.stateCode)

        writer.endObject()
    }
}
