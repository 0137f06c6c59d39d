package net.quarotro.android.payments.repo.paymentmethods.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import unnamed.JsonUtil
import unnamed.JsonWriter2

/**
 * Reads and writes InstallAppPopUpInfo, and all four fields must be present and non-null.
 */
class InstallAppPopUpInfoJsonAdapter(moshi: Moshi) : JsonAdapter<InstallAppPopUpInfo>() {
    /**
     * Each name's position is its case number in fromJson below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "url",
        "title",
        "description",
        "actions"
    )

    /**
     * One String adapter is reused for url, title and description.
     */
    private val urlAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "url")

    private val actionsAdapter: JsonAdapter<Actions> = moshi.adapter(
        Actions::class.java,
        emptySet(), "actions")

    override fun fromJson(reader: JsonReader): InstallAppPopUpInfo {
        reader.beginObject()
        var url: String? = null
        var title: String? = null
        var description: String? = null
        var actions: Actions? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = urlAdapter.fromJson(reader)
                    // Explicit nulls fail here, naming the field and the reader path.
                    if (url == null) {
                        throw JsonUtil.unexpectedNull("url", "url", reader)
                    }

                }
                1 -> {
                    title = urlAdapter.fromJson(reader)
                    if (title == null) {
                        throw JsonUtil.unexpectedNull("title", "title", reader)
                    }

                }
                2 -> {
                    description = urlAdapter.fromJson(reader)
                    if (description == null) {
                        throw JsonUtil.unexpectedNull(
                            "description",
                            "description",
                            reader
                        )
                    }

                }
                3 -> {
                    actions = actionsAdapter.fromJson(reader)
                    if (actions == null) {
                        throw JsonUtil.unexpectedNull("actions", "actions", reader)
                    }

                }
            }
        }
        reader.endObject()
        // Fields never seen in the object fail as missing after the object closes.
        if (url == null) {
            throw JsonUtil.missingProperty("url", "url", reader)
        }
        if (title == null) {
            throw JsonUtil.missingProperty("title", "title", reader)
        }
        if (description == null) {
            throw JsonUtil.missingProperty("description", "description", reader)
        }
        if (actions == null) {
            throw JsonUtil.missingProperty("actions", "actions", reader)
        }
        return InstallAppPopUpInfo(
            url,
            title,
            description, actions
        )
    }

    /**
     * Writes all four keys in a fixed order; a null value throws instead of writing null.
     */
    override fun toJson(writer: JsonWriter2, value_: InstallAppPopUpInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("url")
            urlAdapter.toJson(writer, value_.url)
            writer.name("title")
            urlAdapter.toJson(writer, value_.title)
            writer.name("description")
            urlAdapter.toJson(writer, value_.description)
            writer.name("actions")
            actionsAdapter.toJson(writer, value_.actions)
            writer.endObject()
        }
    }

    override fun toString(): String {
        val sb = StringBuilder()
        val r = "GeneratedJsonAdapter(InstallAppPopUpInfo)"
        // 41 matches the length of the fixed name string.
        sb.ensureCapacity(41)
        sb.append(r)
        return sb.toString()
    }


}
