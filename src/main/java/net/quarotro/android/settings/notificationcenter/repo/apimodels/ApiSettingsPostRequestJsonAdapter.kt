/*
 * Converts ApiSettingsPostRequest to and from JSON with Moshi. fromJson matches names against a
 * four-entry option list and reads each value through its delegate adapter. It calls the primary
 * constructor directly, because the class declares no defaults, so absent optional fields simply
 * stay null. toJson writes the four fields in a fixed order.
 */
package net.quarotro.android.settings.notificationcenter.repo.apimodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import unnamed.JsonLongWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class ApiSettingsPostRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSettingsPostRequest>() {
    /**
     * The order here must match branches 0 to 3 in fromJson. The name is "parkingUserId", unlike
     * "parkingUserID" in ApiSetting.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("parkingUserId", "key", "value", "minutes")

    private val parkingUserIdAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.java, emptySet(), "parkingUserId"
    )

    private val keyAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "key")

    private val valueAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType, emptySet(), "value"
    )

    private val minutesAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "minutes")

    override fun fromJson(reader: JsonReader): ApiSettingsPostRequest {
        var parkingUserId: Long? = null
        var key: String? = null
        var value: Boolean? = null
        var minutes: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped together with their values; a repeated name
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // For required fields, a JSON null throws unexpectedNull here, and absence throws
                // missingProperty at construction.
                0 -> parkingUserId = parkingUserIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "parkingUserId",
                    "parkingUserId",
                    reader
                )

                1 -> key = keyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "key",
                    "key",
                    reader
                )

                // An explicit null and a missing name both leave value null, so the two cases
                // cannot be told apart after parsing.
                2 -> value = valueAdapter.fromJson(reader)
                3 -> minutes = minutesAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ApiSettingsPostRequest(
            parkingUserId = parkingUserId ?: throw Util.missingProperty(
                "parkingUserId",
                "parkingUserId",
                reader
            ),
            key = key ?: throw Util.missingProperty("key", "key", reader),
            value = value,
            minutes = minutes,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiSettingsPostRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("parkingUserId")
        // As in ApiSetting's adapter, "key" is passed here as the last argument, and the next line
        // writes the key value with no writer.name call of its own, so the pair must stay in this
        // order.
        JsonLongWriter.writeLongField(value_.parkingUserId, parkingUserIdAdapter, writer, "key")
        keyAdapter.toJson(writer, value_.key)
        writer.name("value")
        valueAdapter.toJson(writer, value_.value)
        writer.name("minutes")
        minutesAdapter.toJson(writer, value_.minutes)
        writer.endObject()
    }

    /**
     * 44 is the exact length: 21 for "GeneratedJsonAdapter(", 22 for the class name and 1 for ")".
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ApiSettingsPostRequest").append(')')
    }
}
