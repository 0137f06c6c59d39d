/*
 * Reads and writes ModifyAddPrivateAccount as a JSON object with a single countryCode string.
 * Reading walks the object's fields, matches each name against a prebuilt options table and passes
 * the value to a String adapter; writing emits only that one field.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.io.IOException
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class ModifyAddPrivateAccountJsonAdapter(moshi: Moshi) : JsonAdapter<ModifyAddPrivateAccount>() {

    /**
     * selectName returns index 0 from this table for countryCode and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "countryCode"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "countryCode"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(ModifyAddPrivateAccount)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ModifyAddPrivateAccount {
        reader.beginObject()

        var countryCode: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once, and if the key appears twice the last value
                // wins.
                0 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode", "countryCode", reader)
                -1 -> {
                    // Unknown property, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // An object with no countryCode key fails here, so reading {} throws instead of building
        // an instance.
        return ModifyAddPrivateAccount(
            countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ModifyAddPrivateAccount?) {
        // A null value is rejected before anything is written, so the writer stays untouched.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("countryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.endObject()
    }
}
