/*
 * Reads and writes ProductPackage JSON with Moshi. fromJson walks the object's names and
 * dispatches each one to a typed adapter by its index in options, then builds the data class at
 * the end. toJson writes the four fields in a fixed order. id, name and localProductPackage are
 * required, while type may be null or absent.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class ProductPackageJsonAdapter(moshi: Moshi) : JsonAdapter<ProductPackage>() {
    /**
     * The order here fixes the indices selectName returns, and the when branches in fromJson
     * depend on them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "localProductPackage", "type")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(kotlin.Long::class.javaPrimitiveType!!, setOf<Annotation>(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java, setOf<Annotation>(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(kotlin.Boolean::class.javaPrimitiveType!!, setOf<Annotation>(), "localProductPackage")

    /**
     * Both string adapters come from the same lookup; only the missing null check at index 3 lets
     * type be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(kotlin.String::class.java, setOf<Annotation>(), "rawType")

    public override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(ProductPackage)") }

    /**
     * A key that repeats overwrites the earlier value, and unknown keys are skipped together with
     * their values. A JSON null for a required field throws unexpectedNull at once. A required
     * field that never appears throws missingProperty only after the whole object has been read.
     */
    public override fun fromJson(reader: JsonReader): ProductPackage {
        var id: Long? = null
        var llocalProductPackage: Boolean? = null
        var name: String? = null
        var rawType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                2 -> llocalProductPackage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("localProductPackage",
                    "localProductPackage", reader)
                3 -> rawType = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ProductPackage(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            localProductPackage = llocalProductPackage ?: throw Util.missingProperty("localProductPackage",
                "localProductPackage", reader),
            rawType = rawType
        )
    }

    /**
     * type goes through the nullable adapter, so a null rawType reaches the writer instead of
     * throwing; a null value_ itself is rejected.
     */
    public override fun toJson(writer: JsonWriter, value_: ProductPackage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("localProductPackage")
        booleanAdapter.toJson(writer, value_.localProductPackage)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.rawType)
        writer.endObject()
    }
}
