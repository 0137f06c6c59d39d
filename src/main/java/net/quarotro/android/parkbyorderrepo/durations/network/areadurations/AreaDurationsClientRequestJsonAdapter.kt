/*
 * Converts AreaDurationsClientRequest to and from a JSON object with Moshi. The name list and
 * three value adapters are built once in the constructor and reused by every fromJson and toJson
 * call. fromJson reads keys in any order into local variables and builds the request only after
 * the object is closed, so a missing required field is caught at the end. toJson writes all seven
 * names in a fixed order. Required fields fail in two ways: with unexpectedNull as soon as an
 * explicit null is read, and with missingProperty when the key never appeared.
 */
package net.quarotro.android.parkbyorderrepo.durations.network.areadurations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter

/**
 * A [JsonAdapter] for [AreaDurationsClientRequest].
 * The nullable fields of [AreaDurationsClientRequest] may be missing from the JSON.
 */
class AreaDurationsClientRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AreaDurationsClientRequest>() {
    /**
     * selectName returns the position of a name in this list, so the branch numbers in fromJson
     * depend on this order. Reordering or inserting a name here means renumbering the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "carLicenseNumber", "carCountryCode", "carStateCode",
        "parkingSpotNumber", "virtualAccessCode", "tariffCalculatorModule",
        "parkingId"
    )

    /**
     * One non-null String adapter is shared by all four required string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "carLicenseNumber"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "parkingSpotNumber"
    )

    /**
     * javaObjectType selects the boxed Long so a JSON null can be read and written; the primitive
     * long type would not take null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(), "parkingId"
    )

    @OptIn(ExperimentalStdlibApi::class)
    override fun fromJson(reader: JsonReader): AreaDurationsClientRequest {
        // Every field starts as null, meaning not seen yet. If a key appears twice, the later
        // value overwrites the earlier one.
        var carLicenseNumber: String? = null
        var parkingId: Long? = null
        var carCountryCode: String? = null
        var carStateCode: String? = null
        var parkingSpotNumber: String? = null
        var virtualAccessCode: String? = null
        var tariffCalculatorModule: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    carLicenseNumber = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "carLicenseNumber", "carLicenseNumber", reader
                        )
                }

                1 -> {
                    carCountryCode = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "carCountryCode", "carCountryCode", reader
                        )
                }

                2 -> {
                    carStateCode = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "carStateCode", "carStateCode", reader
                        )
                }

                3 -> {
                    // For the optional fields an explicit null and an absent key give the same
                    // result, null.
                    parkingSpotNumber = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    virtualAccessCode = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    tariffCalculatorModule = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("tariffCalculatorModule", "tariffCalculatorModule", reader)
                }

                6 -> parkingId = nullableLongAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required fields are checked only after endObject, once every key has had its chance to
        // appear.
        reader.endObject()

        // The checks run in the written argument order. If both carCountryCode and
        // tariffCalculatorModule are absent, the error names carCountryCode. For input with only
        // the four required strings, the three optional fields come back null.
        return AreaDurationsClientRequest(
            carLicenseNumber = carLicenseNumber ?: throw missingProperty("carLicenseNumber", "carLicenseNumber", reader),
            parkingId = parkingId,
            carCountryCode = carCountryCode ?: throw missingProperty("carCountryCode", "carCountryCode", reader),
            carStateCode = carStateCode ?: throw missingProperty("carStateCode", "carStateCode", reader),
            parkingSpotNumber = parkingSpotNumber,
            virtualAccessCode = virtualAccessCode,
            tariffCalculatorModule = tariffCalculatorModule
                ?: throw missingProperty("tariffCalculatorModule", "tariffCalculatorModule", reader),
        )
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun toJson(writer: JsonWriter, value_: AreaDurationsClientRequest?) {
        // A null request cannot be written by this adapter itself.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Names are written in a fixed order that differs from the read order, with parkingId
        // last. Whether a null optional value shows up as null or is left out depends on the
        // writer's null setting.
        writer.beginObject()
        writer.name("carLicenseNumber")
        stringAdapter.toJson(writer, value_.carLicenseNumber)
        writer.name("carCountryCode")
        stringAdapter.toJson(writer, value_.carCountryCode)
        writer.name("carStateCode")
        stringAdapter.toJson(writer, value_.carStateCode)
        writer.name("parkingSpotNumber")
        nullableStringAdapter.toJson(writer, value_.parkingSpotNumber)
        writer.name("virtualAccessCode")
        nullableStringAdapter.toJson(writer, value_.virtualAccessCode)
        writer.name("tariffCalculatorModule")
        stringAdapter.toJson(writer, value_.tariffCalculatorModule)
        writer.name("parkingId")
        nullableLongAdapter.toJson(writer, value_.parkingId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AreaDurationsClientRequest)"
    }
}
