/*
 * Reads and writes PermitResult as a JSON object through per-type delegate adapters taken from the
 * Moshi instance. Reading gathers each field into a nullable local while it scans the object's
 * names. It then builds the result, throwing if any required field was absent. Writing emits all
 * eight names in a fixed order, whatever their values.
 */
package net.quarotro.android.permits.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PermitResultJsonAdapter(moshi: Moshi) : JsonAdapter<PermitResult>() {
    /**
     * The position of each name here is the index that selectName returns, and it must match the
     * branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "subtitle",
        "validFromDate",
        "validToDate",
        "remainingTimeText",
        "discountText",
        "vehiclesText",
        "permitAreas"
    )

    /**
     * Both String delegates are requested the same way, so the only difference is the Kotlin type.
     * Non-null titles are enforced by explicit checks in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "subtitle"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "validFromDate"
    )

    /**
     * The delegate for the area list is resolved for List<PermitArea>, so each element is read by
     * whatever adapter Moshi has registered for PermitArea.
     */
    private val listOfPermitAreaAdapter: JsonAdapter<List<PermitArea>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            PermitArea::class.java,
        ),
        emptySet(),
        "permitAreas"
    )

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(")
        append("PermitResult")
        append(')')
    }

    override fun fromJson(reader: JsonReader): PermitResult {
        // Null in these locals means the field has not been seen yet, which is why even the Long
        // fields are boxed as Long?.
        var title: String? = null
        var subtitle: String? = null
        var validFromDate: Long? = null
        var validToDate: Long? = null
        var remainingTimeText: String? = null
        var discountText: String? = null
        var vehiclesText: String? = null
        var permitAreas: List<PermitArea>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a name appears twice, its later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here with an
                    // unexpected-null error, which differs from the missing-property error raised
                    // after the loop.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }

                // The optional texts accept null and stay null when absent, so an explicit null
                // and a missing field give the same result.
                1 -> subtitle = nullableStringAdapter.fromJson(reader)
                2 -> {
                    validFromDate = longAdapter.fromJson(reader)
                    if (validFromDate == null) {
                        throw Util.unexpectedNull("validFromDate", "validFromDate", reader)
                    }
                }

                3 -> {
                    validToDate = longAdapter.fromJson(reader)
                    if (validToDate == null) {
                        throw Util.unexpectedNull("validToDate", "validToDate", reader)
                    }
                }

                4 -> remainingTimeText = nullableStringAdapter.fromJson(reader)
                5 -> discountText = nullableStringAdapter.fromJson(reader)
                6 -> vehiclesText = nullableStringAdapter.fromJson(reader)
                7 -> {
                    permitAreas = listOfPermitAreaAdapter.fromJson(reader)
                    if (permitAreas == null) {
                        throw Util.unexpectedNull("permitAreas", "permitAreas", reader)
                    }
                }

                -1 -> {
                    // Unknown names, together with their values, are skipped, so extra server
                    // fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"title":"A","x":1,"validFromDate":5,"validToDate":9,"permitAreas":[]}
        // yields title A, bounds 5 and 9, and an empty area list. The x field is skipped and all
        // four optional strings are null. Dropping validToDate from that input throws here.
        return PermitResult(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle,
            validFromDate = validFromDate ?: throw Util.missingProperty("validFromDate", "validFromDate", reader),
            validToDate = validToDate ?: throw Util.missingProperty("validToDate", "validToDate", reader),
            remainingTimeText = remainingTimeText,
            discountText = discountText,
            vehiclesText = vehiclesText,
            permitAreas = permitAreas ?: throw Util.missingProperty("permitAreas", "permitAreas", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PermitResult?) {
        // Null input is rejected; a nullable value must be written through the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        // Null optional fields are still handed to the writer. Whether they appear as null or are
        // left out depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("validFromDate")
        longAdapter.toJson(writer, value_.validFromDate)
        writer.name("validToDate")
        longAdapter.toJson(writer, value_.validToDate)
        writer.name("remainingTimeText")
        nullableStringAdapter.toJson(writer, value_.remainingTimeText)
        writer.name("discountText")
        nullableStringAdapter.toJson(writer, value_.discountText)
        writer.name("vehiclesText")
        nullableStringAdapter.toJson(writer, value_.vehiclesText)
        writer.name("permitAreas")
        listOfPermitAreaAdapter.toJson(writer, value_.permitAreas)
        writer.endObject()
    }
}
