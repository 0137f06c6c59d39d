/*
 * Converts between JSON and CorporateAccountCreationResponse, using a Long adapter looked up once
 * from the Moshi instance at construction. fromJson walks every key of one object, keeps
 * parkingUserId and discards the rest, and builds the response only after the closing brace is
 * consumed. toJson writes the single key back in the same shape.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter

internal class CorporateAccountCreationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CorporateAccountCreationResponse>() {
    /**
     * Index 0 here is the number matched in fromJson's when, so any added name needs a branch at
     * the same position.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("parkingUserId")

    private val parkingUserIdAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "parkingUserId")

    override fun fromJson(reader: JsonReader): CorporateAccountCreationResponse {
        // Stays null until the key is seen; a repeated key is assigned again, so the last
        // occurrence wins.
        var parkingUserId: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> parkingUserId = parkingUserIdAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "parkingUserId",
                    "parkingUserId",
                    reader,
                )
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name and then its value
                    // are skipped; for example {"parkingUserId":5,"x":[1]} yields parkingUserId 5.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked here rather than in the loop, so an object without the key fails with
        // a missing-property error, not an unexpected-null one.
        return CorporateAccountCreationResponse(
            parkingUserId
                ?: throw missingProperty("parkingUserId", "parkingUserId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CorporateAccountCreationResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("parkingUserId")
        parkingUserIdAdapter.toJson(writer, value_.parkingUserId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${CorporateAccountCreationResponse::class.java.simpleName})"
}
