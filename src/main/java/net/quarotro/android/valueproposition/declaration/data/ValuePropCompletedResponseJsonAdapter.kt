/*
 * Maps ValuePropCompletedResponse to and from a JSON object with five keys; the profileStatus
 * property travels under the JSON name "data". fromJson matches each name against options,
 * requires non-null values for status and data, reads the three error strings as nullable, and
 * skips unknown keys. The required properties are checked only after the object ends, so an absent
 * key is reported once the whole object has been consumed. toJson writes the five keys in a fixed
 * order and rejects a null value.
 */
package net.quarotro.android.valueproposition.declaration.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import net.quarotro.android.epclient.web.data.ProfileStatus

import com.squareup.moshi.internal.Util

class ValuePropCompletedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ValuePropCompletedResponse>() {

    /**
     * selectName returns 0 for status through 4 for data, and these positions must match the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status",
        "techErrorString",
        "userErrorString",
        "userErrorKey",
        "data",
    )

    /**
     * Used only for the required status field; a null value is rejected where the result is read,
     * not here.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "techErrorString")

    private val profileStatusAdapter: JsonAdapter<ProfileStatus> =
        moshi.adapter(ProfileStatus::class.java, emptySet(), "profileStatus")

    override fun fromJson(reader: JsonReader): ValuePropCompletedResponse? {
        var status: String? = null
        var techErrorString: String? = null
        var userErrorString: String? = null
        var userErrorKey: String? = null
        var profileStatus: ProfileStatus? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                // The three error strings accept a JSON null and may be absent; either way they
                // stay null, and they have no missing-property check.
                1 -> techErrorString = nullableStringAdapter.fromJson(reader)
                2 -> userErrorString = nullableStringAdapter.fromJson(reader)
                3 -> userErrorKey = nullableStringAdapter.fromJson(reader)
                // `data` in JSON must map to `profileStatus`
                4 -> profileStatus = profileStatusAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("profileStatus", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Errors for profileStatus name both the property and its JSON key; for example,
        // {"status":"x"} throws missingProperty for profileStatus under "data".
        return ValuePropCompletedResponse(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            techErrorString = techErrorString,
            userErrorString = userErrorString,
            userErrorKey = userErrorKey,
            profileStatus = profileStatus ?: throw Util.missingProperty("profileStatus", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ValuePropCompletedResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("techErrorString")
        nullableStringAdapter.toJson(writer, value.techErrorString)
        writer.name("userErrorString")
        nullableStringAdapter.toJson(writer, value.userErrorString)
        writer.name("userErrorKey")
        nullableStringAdapter.toJson(writer, value.userErrorKey)
        // Written under "data", the same key fromJson reads, so fromJson finds profileStatus where
        // it expects it when this output is read back.
        writer.name("data")
        profileStatusAdapter.toJson(writer, value.profileStatus)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ValuePropCompletedResponse)"
}
