/*
 * Reads and writes ParkingAuthorization as a JSON object for Moshi. Both properties are mandatory:
 * fromJson throws when a value reads as null, and again after the object ends if a name never
 * appeared. Unknown names are skipped.
 */
package net.quarotro.android.parking.flows.common.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

/**
 * Generated JsonAdapter for
 * [ParkingAuthorization].
 */
class ParkingAuthorizationJsonAdapter(moshi: Moshi) : JsonAdapter<ParkingAuthorization>() {
    private val options: JsonReader.Options = JsonReader.Options.of("billingAccountId",
            "authorizationMethod")

    /**
     * Adapter for primitive long, matching the non-null billingAccountId property.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            setOf(), "billingAccountId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "authorizationMethod")

    /**
     * Duplicate names are accepted; the last value read wins.
     */
    override fun fromJson(reader: JsonReader): ParkingAuthorization {
        var billingAccountId: Long? = null
        var authorizationMethod: String? = null
        with(reader) {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        // A null result stops parsing at once, with an error naming the property
                        // and the reader's current path.
                        billingAccountId = longAdapter.fromJson(reader) ?: throw
                                com.squareup.moshi.internal.Util.unexpectedNull("billingAccountId",
                                "billingAccountId", reader)
                    }
                    1 -> {
                        authorizationMethod = stringAdapter.fromJson(reader) ?: throw
                                com.squareup.moshi.internal.Util.unexpectedNull("authorizationMethod",
                                "authorizationMethod", reader)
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
        // Absence is checked only here, after endObject. An object missing both names reports
        // billingAccountId first, because Kotlin evaluates arguments in source order.
        return ParkingAuthorization(
            billingAccountId = billingAccountId ?: throw
                    com.squareup.moshi.internal.Util.missingProperty("billingAccountId", "billingAccountId", reader),
            authorizationMethod = authorizationMethod ?: throw
                    com.squareup.moshi.internal.Util.missingProperty("authorizationMethod", "authorizationMethod",
                    reader)
        )
    }

    /**
     * Both fields are non-null, so both names are always written.
     */
    override fun toJson(writer: JsonWriter, value: ParkingAuthorization?) {
        if (value == null) {
            @Suppress("USELESS_CAST")
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") as Throwable
        }
        with(writer) {
            beginObject()
            name("billingAccountId")
            longAdapter.toJson(this, value.billingAccountId)
            name("authorizationMethod")
            stringAdapter.toJson(this, value.authorizationMethod)
            endObject()
        }
    }

    /**
     * 42 is the exact length of the built text.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ParkingAuthorization").append(')')
    }
}
