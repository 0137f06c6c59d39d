/*
 * Converts ParkingAuthorization to and from a JSON object holding a numeric billingAccountId and a
 * string authorizationMethod. Reading matches names against a two-entry option table and requires
 * both fields. Writing emits the id through JsonLongWriter, which is also given the next property
 * name, and then writes the method value.
 */
package net.quarotro.android.parkingrepo.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import unnamed.JsonLongWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

internal class ParkingAuthorizationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParkingAuthorization>() {
    /**
     * selectName returns 0 for billingAccountId and 1 for authorizationMethod, so the order here
     * must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billingAccountId", "authorizationMethod")
    /**
     * Requested for the primitive long type; javaPrimitiveType is non-null for Long, so the !!
     * cannot fail.
     */
    private val billingAccountIdAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "billingAccountId")
    private val authorizationMethodAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "authorizationMethod")

    override fun fromJson(reader: JsonReader): ParkingAuthorization {
        reader.beginObject()
        var billingAccountId: Long? = null
        var authorizationMethod: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    billingAccountId = billingAccountIdAdapter.fromJson(reader)
                    if (billingAccountId == null) {
                        throw Util.unexpectedNull("billingAccountId", "billingAccountId", reader)
                    }
                }
                1 -> {
                    authorizationMethod = authorizationMethodAdapter.fromJson(reader)
                    if (authorizationMethod == null) {
                        throw Util.unexpectedNull("authorizationMethod", "authorizationMethod", reader)
                    }
                }
            }
        }
        reader.endObject()
        // These checks run only after endObject, so a missing field is reported once the whole
        // object has been consumed; an explicit null throws earlier, inside the loop.
        if (billingAccountId == null) {
            throw Util.missingProperty("billingAccountId", "billingAccountId", reader)
        }
        if (authorizationMethod == null) {
            throw Util.missingProperty("authorizationMethod", "authorizationMethod", reader)
        }
        return ParkingAuthorization(
            billingAccountId = billingAccountId,
            authorizationMethod = authorizationMethod
        )
    }

    override fun toJson(writer: JsonWriter, value: ParkingAuthorization?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billingAccountId")
        // Writes the id through its adapter, then the name of the next property
        JsonLongWriter.writeLongField(value.billingAccountId, billingAccountIdAdapter, writer, "authorizationMethod")
        // No name call precedes this value, so it pairs with the authorizationMethod name handed
        // to the helper above.
        authorizationMethodAdapter.toJson(writer, value.authorizationMethod)
        writer.endObject()
    }

    /**
     * The capacity of 42 is the exact length of the label that gets appended.
     */
    override fun toString(): String = buildString(42) { "GeneratedJsonAdapter(ParkingAuthorization)".also { this.append(it) } }
}
