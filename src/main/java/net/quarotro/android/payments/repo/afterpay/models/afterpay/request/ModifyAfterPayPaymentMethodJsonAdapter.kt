/*
 * Reads and writes the JSON object for ModifyAfterPayPaymentMethod under the keys
 * distributionType, email and phoneNumber. fromJson matches each name by its index in options and
 * requires distributionType to be both present and non-null. It accepts null or absent email and
 * phoneNumber. toJson writes all three keys in the same fixed order.
 */
package net.quarotro.android.payments.repo.afterpay.models.afterpay.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class ModifyAfterPayPaymentMethodJsonAdapter(moshi: Moshi) : JsonAdapter<ModifyAfterPayPaymentMethod>() {
    /**
     * selectName returns the position of a name in this list, and the when branches in fromJson
     * depend on that order, so reordering the names means reordering the branches.
     */
    val options: JsonReader.Options = JsonReader.Options.of("distributionType", "email", "phoneNumber")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "distributionType")

    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "email")

    override fun fromJson(reader: JsonReader): ModifyAfterPayPaymentMethod {
        var distributionType: String? = null
        var email: String? = null
        var phoneNumber: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for distributionType throws here, while a missing key is
                // caught by the check after the loop.
                0 -> distributionType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("distributionType", "distributionType", reader)
                1 -> email = nullableStringAdapter.fromJson(reader)
                2 -> phoneNumber = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ModifyAfterPayPaymentMethod(distributionType ?: throw Util.missingProperty("distributionType", "distributionType", reader), email, phoneNumber)
    }

    override fun toJson(writer: JsonWriter, value: ModifyAfterPayPaymentMethod?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("distributionType")
        stringAdapter.toJson(writer, value.distributionType)
        writer.name("email")
        // A null email or phoneNumber goes out as a JSON null value, and the writer's
        // serializeNulls setting decides whether that name appears at all.
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value.phoneNumber)
        writer.endObject()
    }

    /**
     * The capacity 49 is the exact length of the label.
     */
    override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(ModifyAfterPayPaymentMethod)") }
}
