/*
 * Converts CorporateAddEmployeeRequest to and from a JSON object with Moshi. fromJson matches each
 * key against a fixed options table, reads values through one shared Long delegate and one shared
 * String delegate, and builds the request once the object closes. toJson writes the same six keys
 * back in a fixed order. No field is required, so neither direction checks for a missing or null
 * value.
 */
package net.quarotro.android.corporate.repository.declaration.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CorporateAddEmployeeRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CorporateAddEmployeeRequest>() {
    /**
     * Option index n selects when branch n in fromJson, so the order of these names and the order
     * of those branches must change together or values land in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "billingAccountId",
            "parkingUserId",
            "employeePhone",
            "employeeFirstName",
            "employeeLastName",
            "employeeEmail",
        )
    /**
     * One delegate serves both Long fields and one serves all four String fields.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "billingAccountId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "employeePhone")

    override fun fromJson(reader: JsonReader): CorporateAddEmployeeRequest {
        reader.beginObject()
        var billingAccountId: Long? = null
        var parkingUserId: Long? = null
        var employeePhone: String? = null
        var employeeFirstName: String? = null
        var employeeLastName: String? = null
        var employeeEmail: String? = null
        // A key that appears twice keeps its last value, and a key that never appears leaves its
        // field null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its value so the reader stays
                    // positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> billingAccountId = longAdapter.fromJson(reader)
                1 -> parkingUserId = longAdapter.fromJson(reader)
                2 -> employeePhone = stringAdapter.fromJson(reader)
                3 -> employeeFirstName = stringAdapter.fromJson(reader)
                4 -> employeeLastName = stringAdapter.fromJson(reader)
                5 -> employeeEmail = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CorporateAddEmployeeRequest(
            billingAccountId = billingAccountId,
            parkingUserId = parkingUserId,
            employeePhone = employeePhone,
            employeeFirstName = employeeFirstName,
            employeeLastName = employeeLastName,
            employeeEmail = employeeEmail,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CorporateAddEmployeeRequest?,
    ) {
        // A null request is rejected here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six names are written in declaration order whatever their values; how a null value
        // comes out is left to the delegate adapters and the writer.
        writer.beginObject()
        writer.name("billingAccountId")
        longAdapter.toJson(writer, value.billingAccountId)
        writer.name("parkingUserId")
        longAdapter.toJson(writer, value.parkingUserId)
        writer.name("employeePhone")
        stringAdapter.toJson(writer, value.employeePhone)
        writer.name("employeeFirstName")
        stringAdapter.toJson(writer, value.employeeFirstName)
        writer.name("employeeLastName")
        stringAdapter.toJson(writer, value.employeeLastName)
        writer.name("employeeEmail")
        stringAdapter.toJson(writer, value.employeeEmail)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(").append("CorporateAddEmployeeRequest").append(')') }
}
