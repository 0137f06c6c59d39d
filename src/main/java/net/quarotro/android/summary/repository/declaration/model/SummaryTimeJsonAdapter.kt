/*
 * Converts SummaryTime to and from a JSON object with the keys startDate and endDate. Both fields
 * are nullable, so reading skips unknown keys, leaves an absent or null field null, and never
 * throws for a missing property. Writing always emits both names in the same order.
 */
package net.quarotro.android.summary.repository.declaration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

@Suppress("UNCHECKED_CAST")
class SummaryTimeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SummaryTime>() {

    private val options = JsonReader.Options.of(
        "startDate",
        "endDate"
    )

    /**
     * Nullable long adapter reused for both `startDate` and `endDate`.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "startDate")

    override fun fromJson(reader: JsonReader): SummaryTime {
        reader.beginObject()

        var startDate: Long? = null
        var endDate: Long? = null

        while (reader.hasNext()) {
            // With two options, selectName returns only -1, 0 or 1, so no else branch is needed.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A later duplicate startDate key overwrites the earlier value; endDate
                    // behaves the same.
                    startDate = longAdapter.fromJson(reader)
                }

                1 -> {
                    endDate = longAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()

        return SummaryTime(
            startDate = startDate,
            endDate = endDate
        )
    }

    override fun toJson(writer: JsonWriter, value: SummaryTime?) {
        // A null SummaryTime is rejected, unlike null fields inside it.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("startDate")
        longAdapter.toJson(writer, value.startDate)
        // endDate is written even when null, so the output always contains both keys.
        writer.name("endDate")
        longAdapter.toJson(writer, value.endDate)
        writer.endObject()
    }

    override fun toString(): String {
        return ListContainsTrueMapper.concatWithCapacity(33, "GeneratedJsonAdapter(SummaryTime)")
    }
}
