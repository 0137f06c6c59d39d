/*
 * Converts SummaryParkingUser to and from a JSON object with the keys id and billingInfoId.
 * Reading skips unknown keys, requires id to be present and non-null, and leaves billingInfoId
 * null when it is absent or null. Because the only optional field is nullable, the values always
 * go straight to the primary constructor, with no mask or reflection. Writing emits id first, then
 * billingInfoId.
 */
package net.quarotro.android.summary.repository.declaration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import unnamed.JsonLongWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

@Suppress("UNCHECKED_CAST")
class SummaryParkingUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SummaryParkingUser>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "billingInfoId"
    )

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * Boxed Long type, so a JSON null decodes to null instead of failing.
     */
    private val billingInfoIdAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "billingInfoId")

    override fun fromJson(reader: JsonReader): SummaryParkingUser? {
        reader.beginObject()

        var id: Long? = null
        var billingInfoId: Long? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for id throws here; an absent id key is reported after the loop.
                    id = idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    billingInfoId = billingInfoIdAdapter.fromJson(reader)
                }

                else -> {}
            }
        }

        reader.endObject()

        // If the id key never appeared, missingProperty builds an exception naming id and the
        // reader's path.
        return SummaryParkingUser(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            billingInfoId = billingInfoId
        )
    }

    override fun toJson(writer: JsonWriter, value: SummaryParkingUser?) {
        // A null value is rejected; callers that must write null wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("id")
        JsonLongWriter.writeLongField(value.id, idAdapter, writer, "billingInfoId")

        billingInfoIdAdapter.toJson(writer, value.billingInfoId)

        writer.endObject()
    }

    override fun toString(): String =
        ListContainsTrueMapper.concatWithCapacity(40, "GeneratedJsonAdapter(SummaryParkingUser)")
}
