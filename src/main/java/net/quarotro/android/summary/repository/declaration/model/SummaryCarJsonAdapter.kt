/*
 * Converts SummaryCar to and from a JSON object with the keys countryCode, licenseNumber and
 * stateCode, all read and written through one String adapter. Each of the three properties has its
 * own mask bit, so fromJson can tell which keys appeared. Only when all three appeared does it
 * call the constructor directly. Otherwise it passes the mask to the synthetic default-argument
 * constructor so the class fills in the rest.
 */
package net.quarotro.android.summary.repository.declaration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.io.IOException
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class SummaryCarJsonAdapter(moshi: Moshi) : JsonAdapter<SummaryCar>() {
    private val options = JsonReader.Options.of("countryCode", "licenseNumber", "stateCode")
    private val countryCodeAdapter = moshi.adapter<String>(String::class.java, emptySet(), "countryCode")

    @Volatile
    private var constructorRef: Constructor<SummaryCar>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SummaryCar {
        var countryCode: String? = null
        var licenseNumber: String? = null
        var stateCode: String? = null

        reader.beginObject()
        // A cleared bit marks a defaulted property that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            // Unknown keys are skipped; a repeated key overwrites the earlier value, and its bit
            // is simply cleared again.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    countryCode = countryCodeAdapter.fromJson(reader)
                    // A key present with a JSON null still clears its bit, so the null is kept
                    // rather than replaced by the default.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    licenseNumber = countryCodeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    stateCode = countryCodeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has bits 0 to 2 cleared, meaning every key appeared. An empty object {}
        // leaves the mask at -1, so all three set bits tell the synthetic constructor to use the
        // defaults.
        if (mask0 == 0xfffffff8.toInt()) {
            return SummaryCar(
                countryCode = countryCode,
                licenseNumber = licenseNumber,
                stateCode = stateCode,
            )
        } else {
            @Suppress("LocalVariableName")
            val localConstructorRef = constructorRef ?: SummaryCar::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            return localConstructorRef.newInstance(
                countryCode,
                licenseNumber,
                stateCode,
                mask0,
                null,
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: SummaryCar?) {
        // Rejects null input; wrap the adapter with nullSafe() to write a JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryCode")
        countryCodeAdapter.toJson(writer, value_.countryCode)
        writer.name("licenseNumber")
        countryCodeAdapter.toJson(writer, value_.licenseNumber)
        writer.name("stateCode")
        countryCodeAdapter.toJson(writer, value_.stateCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SummaryCar)"
}
