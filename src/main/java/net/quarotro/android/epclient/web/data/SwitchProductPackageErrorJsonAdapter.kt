/*
 * Reads and writes `SwitchProductPackageError` JSON by hand, matching keys by index through
 * `options`. `fromJson` gathers each value into a local, then copies only the values it actually
 * saw onto a fresh default instance. The defaults therefore survive for absent keys. `toJson`
 * always writes all four keys in a fixed order, including null names and -1 IDs. Both methods take
 * a whole JSON object, and `toJson` throws on a null value.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class SwitchProductPackageErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SwitchProductPackageError>() {
    /**
     * The key order here fixes the indexes 0 to 3 that `selectName` returns and that the `when`
     * branches in `fromJson` rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "currentProductPackageId", "currentProductPackageName",
        "changeProductPackageId", "changeProductPackageName"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(), "currentProductPackageId"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "currentProductPackageName"
    )

    override fun toString(): String = buildString(capacity = 47) {
        append("GeneratedJsonAdapter(").append("SwitchProductPackageError").append(')')
    }

    override fun fromJson(reader: JsonReader): SwitchProductPackageError {
        var currentProductPackageId: Long? = null
        var currentProductPackageName: String? = null
        // Each flag records that the name key was present. A key present with a JSON null is still
        // copied, while an absent key leaves the default untouched.
        var currentProductPackageNameSet = false
        var changeProductPackageId: Long? = null
        var changeProductPackageName: String? = null
        var changeProductPackageNameSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside `options` have their name and value skipped, so extra server
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                // An ID key with a JSON null throws rather than falling back to -1. Only a missing
                // key keeps the default.
                0 -> currentProductPackageId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "currentProductPackageId", "currentProductPackageId",
                    reader
                )

                1 -> {
                    currentProductPackageName = nullableStringAdapter.fromJson(reader)
                    currentProductPackageNameSet = true
                }

                2 -> changeProductPackageId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "changeProductPackageId", "changeProductPackageId",
                    reader
                )

                3 -> {
                    changeProductPackageName = nullableStringAdapter.fromJson(reader)
                    changeProductPackageNameSet = true
                }
            }
        }
        reader.endObject()

        // A null local ID means the key never appeared. For example, {"changeProductPackageId":5}
        // yields current ID -1 and change ID 5.
        return SwitchProductPackageError().apply {
            this.currentProductPackageId = currentProductPackageId ?: this.currentProductPackageId
            if (currentProductPackageNameSet) this.currentProductPackageName =
                currentProductPackageName
            this.changeProductPackageId = changeProductPackageId ?: this.changeProductPackageId
            if (changeProductPackageNameSet) this.changeProductPackageName = changeProductPackageName
        }
    }

    /**
     * Null is rejected here, so a caller that needs nulls must use the `nullSafe` wrapper named in
     * the message.
     */
    override fun toJson(writer: JsonWriter, value_: SwitchProductPackageError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currentProductPackageId")
        longAdapter.toJson(writer, value_.currentProductPackageId)
        writer.name("currentProductPackageName")
        nullableStringAdapter.toJson(writer, value_.currentProductPackageName)
        writer.name("changeProductPackageId")
        longAdapter.toJson(writer, value_.changeProductPackageId)
        writer.name("changeProductPackageName")
        nullableStringAdapter.toJson(writer, value_.changeProductPackageName)
        writer.endObject()
    }
}
