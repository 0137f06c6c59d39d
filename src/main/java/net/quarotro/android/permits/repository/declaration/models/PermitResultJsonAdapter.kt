/*
 * Converts between a JSON object and PermitResult without reflection, since PermitResult declares
 * no default values. fromJson stores each recognised key in a local nullable variable. An explicit
 * null for any of the four non-null properties fails at once. After the object closes, any of
 * those four that never appeared also fails. The four optional texts simply stay null when absent,
 * and toJson writes all eight properties in the options order.
 */
package net.quarotro.android.permits.repository.declaration.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

public class PermitResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PermitResult>() {
    /**
     * The index selectName returns for each name picks fromJson's branch 0..7 in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("permitAreas", "title",
        "subtitle", "validFromDate", "validToDate", "remainingTimeText", "discountText",
        "vehiclesText")

    /**
     * The parameterized List<PermitArea> type lets Moshi resolve the element adapter for
     * PermitArea.
     */
    private val permitAreasAdapter: JsonAdapter<List<PermitArea>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        PermitArea::class.java), emptySet(), "permitAreas")

    /**
     * Both String adapters come from the same lookup; the split only decides whether fromJson
     * throws on null or keeps it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "subtitle")

    /**
     * Shared by validFromDate and validToDate.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "validFromDate")

    override fun fromJson(reader: JsonReader): PermitResult {
        // Required properties are held as nullable locals, so null means the key has not been seen
        // yet until the final check.
        var permitAreas: List<PermitArea>? = null
        var title: String? = null
        var subtitle: String? = null
        var validFromDate: Long? = null
        var validToDate: Long? = null
        var remainingTimeText: String? = null
        var discountText: String? = null
        var vehiclesText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // unexpectedNull fires when the key is present but its value is JSON null, and
                    // reports the property and the reader's path.
                    permitAreas = permitAreasAdapter.fromJson(reader) ?: throw Util.unexpectedNull("permitAreas",
                            "permitAreas", reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                            reader)
                }
                2 -> {
                    // Optional texts end up null both for a JSON null and for an absent key.
                    subtitle = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    validFromDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validFromDate",
                            "validFromDate", reader)
                }
                4 -> {
                    validToDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validToDate",
                            "validToDate", reader)
                }
                5 -> {
                    remainingTimeText = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    discountText = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    vehiclesText = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Required keys missing from the object fail here with missingProperty; for example, a
        // body lacking title throws even if every other key is present.
        return PermitResult(
            permitAreas = permitAreas ?: throw Util.missingProperty("permitAreas", "permitAreas",
                    reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle,
            validFromDate = validFromDate ?: throw Util.missingProperty("validFromDate",
                    "validFromDate", reader),
            validToDate = validToDate ?: throw Util.missingProperty("validToDate", "validToDate",
                    reader),
            remainingTimeText = remainingTimeText,
            discountText = discountText,
            vehiclesText = vehiclesText,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PermitResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("permitAreas")
        permitAreasAdapter.toJson(writer, value_.permitAreas)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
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
        writer.endObject()
    }

    /**
     * 34 is 21 prefix characters, 12 for the class name and one parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PermitResult").append(')') }
}
