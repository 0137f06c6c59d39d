/*
 * Reads and writes InstallAppPopUpInfo as a JSON object with four required keys. Each key maps to
 * a branch by its index in the options table. The three string fields share one adapter, and
 * actions is decoded by whichever adapter Moshi provides for Actions. fromJson keeps values in
 * local variables and rejects nulls as it reads them. After the object closes, it rejects any key
 * that never appeared.
 */
package net.quarotro.android.payments.repo.paymentmethods.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class InstallAppPopUpInfoJsonAdapter(moshi: Moshi) : JsonAdapter<InstallAppPopUpInfo>() {
    /**
     * The index order, url 0 through actions 3, must match the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "url",
        "title",
        "description",
        "actions"
    )

    /**
     * Chosen by type alone, so it also handles title and description.
     */
    private val urlAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "url")

    private val actionsAdapter: JsonAdapter<Actions> = moshi.adapter(
        Actions::class.java,
        emptySet(), "actions")

    /**
     * A null in any field throws unexpectedNull immediately. A missing field throws
     * missingProperty only after endObject. For a duplicate key, the later value wins.
     */
    override fun fromJson(reader: JsonReader): InstallAppPopUpInfo {
        reader.beginObject()
        var url: String? = null
        var title: String? = null
        var description: String? = null
        var actions: Actions? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The unknown key's value is skipped as well, keeping the reader on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = urlAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }

                }
                1 -> {
                    title = urlAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }

                }
                2 -> {
                    description = urlAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull(
                            "description",
                            "description",
                            reader
                        )
                    }

                }
                3 -> {
                    // The nested object is read entirely by the Actions adapter, which returns
                    // with the reader positioned after it.
                    actions = actionsAdapter.fromJson(reader)
                    if (actions == null) {
                        throw Util.unexpectedNull("actions", "actions", reader)
                    }

                }
            }
        }
        reader.endObject()
        // All four checks run once the object is fully consumed, so key order in the input does
        // not matter.
        if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (description == null) {
            throw Util.missingProperty("description", "description", reader)
        }
        if (actions == null) {
            throw Util.missingProperty("actions", "actions", reader)
        }
        return InstallAppPopUpInfo(
            url,
            title,
            description, actions
        )
    }

    /**
     * A null value throws, so wrap with nullSafe() to allow it. The four keys are written in
     * options order.
     */
    override fun toJson(writer: JsonWriter, value_: InstallAppPopUpInfo?) {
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

    /**
     * The capacity of 41 matches the label's length.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        val r = "GeneratedJsonAdapter(InstallAppPopUpInfo)"
        sb.ensureCapacity(41)
        sb.append(r)
        return sb.toString()
    }


}
