/*
 * Reads and writes SummaryChargingArea as a JSON object with the keys areaNo, areaName, areaType
 * and operatorName. fromJson walks the object once, matching each name by its index in options and
 * skipping any other key. areaNo is required, and each string field read clears one bit of a mask.
 * If all three string fields appeared, the primary constructor is called; otherwise the Kotlin
 * defaults constructor is looked up by reflection, cached, and given the mask so it supplies
 * values for the missing fields.
 */
package net.quarotro.android.summary.repository.declaration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import unnamed.JsonLongWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

class SummaryChargingAreaJsonAdapter(moshi: Moshi) : JsonAdapter<SummaryChargingArea>() {

    private val options = JsonReader.Options.of(
        "areaNo",
        "areaName",
        "areaType",
        "operatorName",
    )

    private val areaNoAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "areaNo")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "areaName")

    /**
     * Volatile so a constructor found on one thread is visible to others; if two threads race, the
     * only cost is a repeated lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<SummaryChargingArea>? = null

    @Suppress("RedundantNullableReturnType")
    override fun fromJson(reader: JsonReader): SummaryChargingArea? {
        reader.beginObject()

        var areaNo: Long? = null

        // All bits start set; bits with values 2, 4 and 8 are cleared when areaName, areaType and
        // operatorName are read, even if the value read is null.
        var mask = -1
        var areaName: String? = null
        var areaType: String? = null
        var operatorName: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for areaNo throws here, while a missing key is reported after
                    // the loop by missingProperty.
                    areaNo = areaNoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("areaNo", "areaNo", reader)
                }

                1 -> {
                    areaName = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    areaType = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    operatorName = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                else -> {}
            }
        }

        reader.endObject()

        // Only the three cleared bits matter: -1 with 2, 4 and 8 cleared gives 0xfffffff1. If
        // operatorName is absent, mask stays 0xfffffff9 and the reflective branch runs.
        return if (mask == 0xfffffff1.toInt()) {
            SummaryChargingArea(
                areaNo = areaNo ?: throw Util.missingProperty("areaNo", "areaNo", reader),
                areaName = areaName,
                areaType = areaType,
                operatorName = operatorName,
            )
        } else {
            @Suppress("LocalVariableName")
            val localConstructor: Constructor<SummaryChargingArea> = this.cachedConstructor
                ?: SummaryChargingArea::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    cachedConstructor = it
                }

            // The mask tells the defaults constructor which parameters to replace with defaults;
            // the trailing null fills its marker parameter.
            val result: SummaryChargingArea = localConstructor.newInstance(
                areaNo ?: throw Util.missingProperty("areaNo", "areaNo", reader),
                areaName,
                areaType,
                operatorName,
                mask,
                null,
            )

            result
        }
    }

    override fun toJson(writer: JsonWriter, value: SummaryChargingArea?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("areaNo")
        JsonLongWriter.writeLongField(value.areaNo, areaNoAdapter, writer, "areaName")
        stringAdapter.toJson(writer, value.areaName)
        writer.name("areaType")
        stringAdapter.toJson(writer, value.areaType)
        writer.name("operatorName")
        stringAdapter.toJson(writer, value.operatorName)
        writer.endObject()
    }

    override fun toString(): String =
        ListContainsTrueMapper.concatWithCapacity(41, "GeneratedJsonAdapter(SummaryChargingArea)")
}
