/*
 * Converts WithAuthStartRequest to and from a JSON object of twenty named properties, using
 * adapters obtained from Moshi when the class is built. Reading collects each property into a
 * nullable local and then checks which are required, so both a JSON null and a missing key for a
 * required property raise an error naming that property. Writing emits every property in a fixed
 * order. Some steps go through helper writers that put down one value and then the next property's
 * name, so each explicit name call must match the helper that came before it.
 */
package net.quarotro.android.parkingrepo.core.swish.start

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import unnamed.JsonDoubleWriter
import unnamed.JsonLongWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper
import unnamed.JsonBooleanWriter
import unnamed.LongJsonWriter

/**
 * Moshi is used only in the constructor to resolve the field adapters. After that, each read or
 * write uses those adapters and the options table.
 */
class WithAuthStartRequestJsonAdapter(moshi: Moshi) : JsonAdapter<WithAuthStartRequest>() {

    /**
     * selectName returns the position of the matched key in this list. The when branches in
     * fromJson depend on this exact order: "parkingAreaNo" is 4 and "billingAccountId" is 19.
     * Adding or reordering a name means renumbering those branches.
     */
    val options: JsonReader.Options = JsonReader.Options.of("parkingUserId", "carCountryCode", "carLicenseNumber", "parkingAreaCountryCode", "parkingAreaNo", "parkingType", "bucketLengthInMinutes", "tariffBucketBasedUnitId", "startDate", "endDate", "latitude", "longitude", "pointerLatitude", "pointerLongitude", "parkingSpotNumber", "mapType", "npal", "paymentMethod", "phoneNumber", "billingAccountId")

    /**
     * Uses the primitive long type, so this adapter handles the required ids and numbers. It is
     * shared by parkingUserId, parkingAreaNo and billingAccountId.
     */
    val longAdapter: JsonAdapter<Long> = moshi.adapter(java.lang.Long.TYPE, emptySet(), "parkingUserId")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "carCountryCode")

    /**
     * Uses the boxed Long type, so a JSON null can come back as null. It serves the four optional
     * numeric properties, from bucketLengthInMinutes to endDate.
     */
    val nullableLongAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "bucketLengthInMinutes")

    val doubleAdapter: JsonAdapter<Double> = moshi.adapter(java.lang.Double.TYPE, emptySet(), "latitude")

    /**
     * Resolves the same String type as stringAdapter. The only difference is that fromJson does
     * not null-check what this one returns, which keeps parkingSpotNumber optional.
     */
    val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "parkingSpotNumber")

    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(java.lang.Boolean.TYPE, emptySet(), "npal")

    /**
     * Reads one object, accepting keys in any order. For a key that appears twice, the later value
     * replaces the earlier one. A required property that is absent is reported only after the
     * whole object has been consumed.
     */
    override fun fromJson(reader: JsonReader): WithAuthStartRequest {
        reader.beginObject()
        // Every local starts as null. Null means "not seen yet" for required properties and
        // "absent or JSON null" for optional ones.
        var parkingUserId: Long? = null
        var parkingAreaNo: Long? = null
        var carCountryCode: String? = null
        var carLicenseNumber: String? = null
        var parkingType: String? = null
        var parkingAreaCountryCode: String? = null
        var bucketLengthInMinutes: Long? = null
        var tariffBucketBasedUnitId: Long? = null
        var startDate: Long? = null
        var endDate: Long? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var pointerLatitude: Double? = null
        var pointerLongitude: Double? = null
        var parkingSpotNumber: String? = null
        var mapType: String? = null
        var npal: Boolean? = null
        var paymentMethod: String? = null
        var phoneNumber: String? = null
        var billingAccountId: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Each required branch follows the same pattern: read with the field's
                    // adapter, then reject a null result at once with unexpectedNull. That error
                    // reports the property and the reader's position.
                    parkingUserId = longAdapter.fromJson(reader)
                    if (parkingUserId == null) {
                        throw Util.unexpectedNull("parkingUserId", "parkingUserId", reader)
                    }
                }
                1 -> {
                    carCountryCode = stringAdapter.fromJson(reader)
                    if (carCountryCode == null) {
                        throw Util.unexpectedNull("carCountryCode", "carCountryCode", reader)
                    }
                }
                2 -> {
                    carLicenseNumber = stringAdapter.fromJson(reader)
                    if (carLicenseNumber == null) {
                        throw Util.unexpectedNull("carLicenseNumber", "carLicenseNumber", reader)
                    }
                }
                3 -> {
                    parkingAreaCountryCode = stringAdapter.fromJson(reader)
                    if (parkingAreaCountryCode == null) {
                        throw Util.unexpectedNull("parkingAreaCountryCode", "parkingAreaCountryCode", reader)
                    }
                }
                4 -> {
                    parkingAreaNo = longAdapter.fromJson(reader)
                    if (parkingAreaNo == null) {
                        throw Util.unexpectedNull("parkingAreaNo", "parkingAreaNo", reader)
                    }
                }
                5 -> {
                    parkingType = stringAdapter.fromJson(reader)
                    if (parkingType == null) {
                        throw Util.unexpectedNull("parkingType", "parkingType", reader)
                    }
                }
                6 -> {
                    // Optional properties are stored as returned, with no check.
                    // "bucketLengthInMinutes":null leaves the value null, and the request is still
                    // built.
                    bucketLengthInMinutes = nullableLongAdapter.fromJson(reader)
                }
                7 -> {
                    tariffBucketBasedUnitId = nullableLongAdapter.fromJson(reader)
                }
                8 -> {
                    startDate = nullableLongAdapter.fromJson(reader)
                }
                9 -> {
                    endDate = nullableLongAdapter.fromJson(reader)
                }
                10 -> {
                    latitude = doubleAdapter.fromJson(reader)
                    if (latitude == null) {
                        throw Util.unexpectedNull("latitude", "latitude", reader)
                    }
                }
                11 -> {
                    longitude = doubleAdapter.fromJson(reader)
                    if (longitude == null) {
                        throw Util.unexpectedNull("longitude", "longitude", reader)
                    }
                }
                12 -> {
                    pointerLatitude = doubleAdapter.fromJson(reader)
                    if (pointerLatitude == null) {
                        throw Util.unexpectedNull("pointerLatitude", "pointerLatitude", reader)
                    }
                }
                13 -> {
                    pointerLongitude = doubleAdapter.fromJson(reader)
                    if (pointerLongitude == null) {
                        throw Util.unexpectedNull("pointerLongitude", "pointerLongitude", reader)
                    }
                }
                14 -> {
                    parkingSpotNumber = nullableStringAdapter.fromJson(reader)
                }
                15 -> {
                    mapType = stringAdapter.fromJson(reader)
                    if (mapType == null) {
                        throw Util.unexpectedNull("mapType", "mapType", reader)
                    }
                }
                16 -> {
                    npal = booleanAdapter.fromJson(reader)
                    if (npal == null) {
                        throw Util.unexpectedNull("npal", "npal", reader)
                    }
                }
                17 -> {
                    paymentMethod = stringAdapter.fromJson(reader)
                    if (paymentMethod == null) {
                        throw Util.unexpectedNull("paymentMethod", "paymentMethod", reader)
                    }
                }
                18 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    if (phoneNumber == null) {
                        throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
                    }
                }
                19 -> {
                    billingAccountId = longAdapter.fromJson(reader)
                    if (billingAccountId == null) {
                        throw Util.unexpectedNull("billingAccountId", "billingAccountId", reader)
                    }
                }
            }
        }
        // Each missing-property check below runs only after the object is closed, in declaration
        // order. When several properties are absent, the first one checked decides which name the
        // error reports.
        reader.endObject()
        if (parkingUserId == null) {
            throw Util.missingProperty("parkingUserId", "parkingUserId", reader)
        }
        // After the null check this copy is a non-null Long. The same holds for the other typed
        // copies made after their checks.
        val longValue: Long = parkingUserId
        if (carCountryCode == null) {
            throw Util.missingProperty("carCountryCode", "carCountryCode", reader)
        }
        if (carLicenseNumber == null) {
            throw Util.missingProperty("carLicenseNumber", "carLicenseNumber", reader)
        }
        if (parkingAreaCountryCode == null) {
            throw Util.missingProperty("parkingAreaCountryCode", "parkingAreaCountryCode", reader)
        }
        if (parkingAreaNo == null) {
            throw Util.missingProperty("parkingAreaNo", "parkingAreaNo", reader)
        }
        val longValue2: Long = parkingAreaNo
        if (parkingType == null) {
            throw Util.missingProperty("parkingType", "parkingType", reader)
        }
        if (latitude == null) {
            throw Util.missingProperty("latitude", "latitude", reader)
        }
        val doubleValue: Double = latitude
        if (longitude == null) {
            throw Util.missingProperty("longitude", "longitude", reader)
        }
        val doubleValue2: Double = longitude
        if (pointerLatitude == null) {
            throw Util.missingProperty("pointerLatitude", "pointerLatitude", reader)
        }
        val doubleValue3: Double = pointerLatitude
        if (pointerLongitude == null) {
            throw Util.missingProperty("pointerLongitude", "pointerLongitude", reader)
        }
        val doubleValue4: Double = pointerLongitude
        if (mapType == null) {
            throw Util.missingProperty("mapType", "mapType", reader)
        }
        if (npal == null) {
            throw Util.missingProperty("npal", "npal", reader)
        }
        val booleanValue: Boolean = npal
        if (paymentMethod == null) {
            throw Util.missingProperty("paymentMethod", "paymentMethod", reader)
        }
        if (phoneNumber == null) {
            throw Util.missingProperty("phoneNumber", "phoneNumber", reader)
        }
        // billingAccountId is checked last. The request is built only when it is present, so
        // reaching the throw below always means it was missing.
        if (billingAccountId != null) {
            return WithAuthStartRequest(
                longValue,
                carCountryCode,
                carLicenseNumber,
                parkingAreaCountryCode,
                longValue2,
                parkingType,
                bucketLengthInMinutes,
                tariffBucketBasedUnitId,
                startDate,
                endDate,
                doubleValue,
                doubleValue2,
                doubleValue3,
                doubleValue4,
                parkingSpotNumber,
                mapType,
                booleanValue,
                paymentMethod,
                phoneNumber,
                billingAccountId
            )
        }
        // Reached only when every other required property was present but billingAccountId was
        // not.
        throw Util.missingProperty("billingAccountId", "billingAccountId", reader)
    }

    /**
     * Writes the properties in the same order as options. Optional properties are passed to their
     * adapters even when null, so the caller's writer settings decide how those nulls are emitted.
     */
    override fun toJson(writer: JsonWriter, value: WithAuthStartRequest?) {
        // A null request is refused rather than written as a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("parkingUserId")
        // These helpers write the value and then the name of the following property
        JsonLongWriter.writeLongField(value.parkingUserId, longAdapter, writer, "carCountryCode")
        stringAdapter.toJson(writer, value.carCountryCode)
        writer.name("carLicenseNumber")
        stringAdapter.toJson(writer, value.carLicenseNumber)
        writer.name("parkingAreaCountryCode")
        stringAdapter.toJson(writer, value.parkingAreaCountryCode)
        writer.name("parkingAreaNo")
        JsonLongWriter.writeLongField(value.parkingAreaNo, longAdapter, writer, "parkingType")
        stringAdapter.toJson(writer, value.parkingType)
        // No helper call comes before this, so the name must be written explicitly before the
        // value.
        writer.name("bucketLengthInMinutes")
        nullableLongAdapter.toJson(writer, value.bucketLengthInMinutes)
        writer.name("tariffBucketBasedUnitId")
        nullableLongAdapter.toJson(writer, value.tariffBucketBasedUnitId)
        writer.name("startDate")
        nullableLongAdapter.toJson(writer, value.startDate)
        writer.name("endDate")
        nullableLongAdapter.toJson(writer, value.endDate)
        writer.name("latitude")
        JsonDoubleWriter.writeDouble(value.latitude, doubleAdapter, writer, "longitude")
        JsonDoubleWriter.writeDouble(value.longitude, doubleAdapter, writer, "pointerLatitude")
        JsonDoubleWriter.writeDouble(value.pointerLatitude, doubleAdapter, writer, "pointerLongitude")
        JsonDoubleWriter.writeDouble(value.pointerLongitude, doubleAdapter, writer, "parkingSpotNumber")
        nullableStringAdapter.toJson(writer, value.parkingSpotNumber)
        writer.name("mapType")
        stringAdapter.toJson(writer, value.mapType)
        writer.name("npal")
        JsonBooleanWriter.writeBooleanJson(value.npal, booleanAdapter, writer, "paymentMethod")
        stringAdapter.toJson(writer, value.paymentMethod)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("billingAccountId")
        // The last property. This helper is given no following name, which lets the object end
        // after the value.
        LongJsonWriter.write(value.billingAccountId, longAdapter, writer)
    }

    override fun toString(): String {
        // Returns a fixed label identifying this adapter for WithAuthStartRequest. The number is
        // passed to the helper unchanged.
        return ListContainsTrueMapper.concatWithCapacity(42, "GeneratedJsonAdapter(WithAuthStartRequest)")
    }
}
