/*
 * Converts one product package between JSON and objects using eight keys, all required, each read
 * through an adapter Moshi supplies for its type. Nested fees and features are delegated to their
 * adapters. Reading fills one nullable local per key, throws at once on an explicit null and after
 * the object is closed on a missing key, and skips unknown keys. Writing emits the keys in the
 * same order as options, with helper writers for the id and the final boolean. The JSON key
 * "infoTexts" maps to the property infoText.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.io.IOException
import unnamed.JsonLongWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper
import com.squareup.moshi.Types
import unnamed.BooleanJsonWriter

class CorporateProductPackagesV2Response_ProductPackageJsonAdapter(moshi: Moshi) : JsonAdapter<CorporateProductPackagesV2Response.ProductPackage>() {
    /**
     * Position matters: indexes 0 to 7 select the fromJson branches, so inserting a name here
     * would shift every later branch.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("id", "name", "label", "recurringFee", "transactionFee", "infoTexts", "features", "isBestValue")

    /**
     * An adapter for the primitive long. The id local is a boxed Long so that null can mean the
     * key was not seen.
     */
    @JvmField
    val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * Shared by name and label.
     */
    @JvmField
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    @JvmField
    val recurringFeeAdapter: JsonAdapter<CorporateProductPackagesV2Response.RecurringFee?>
            = moshi.adapter(CorporateProductPackagesV2Response.RecurringFee::class.java, emptySet(), "recurringFee")

    @JvmField
    val transactionFeeAdapter: JsonAdapter<CorporateProductPackagesV2Response.TransactionFee?> = moshi.adapter(CorporateProductPackagesV2Response.TransactionFee::class.java, emptySet(), "transactionFee")

    /**
     * Registered under "infoText", the property name, while the JSON key that is read and written
     * is "infoTexts"; the error calls pass both names.
     */
    @JvmField
    val infoTextsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "infoText")

    @JvmField
    val featuresAdapter: JsonAdapter<CorporateProductPackagesV2Response.Features?> = moshi.adapter(CorporateProductPackagesV2Response.Features::class.java, emptySet(), "features")

    @JvmField
    val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isBestValue")


        override fun fromJson(reader: JsonReader): CorporateProductPackagesV2Response.ProductPackage {
        var id: Long? = null
        var name: String? = null
        var label: String? = null
        var recurringFee: CorporateProductPackagesV2Response.RecurringFee? = null
        var transactionFee: CorporateProductPackagesV2Response.TransactionFee? = null
        var infoTexts: List<String>? = null
        var features: CorporateProductPackagesV2Response.Features? = null
        var isBestValue: Boolean? = null
        reader.beginObject()
        // For example, {"id":5,"extra":{}} reads id, skips "extra" as one whole nested value, and
        // then fails after the loop because name is missing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> label = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("label", "label", reader)
                // Nested objects are decoded by the adapters Moshi supplies for RecurringFee and
                // TransactionFee; an explicit null for either fails here.
                3 -> recurringFee = recurringFeeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("recurringFee",
                        "recurringFee", reader)
                4 -> transactionFee = transactionFeeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("transactionFee",
                        "transactionFee", reader)
                5 -> infoTexts = infoTextsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("infoText", "infoTexts", reader)
                6 -> features = featuresAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("features", "features", reader)
                7 -> isBestValue = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isBestValue", "isBestValue", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in argument order, so when several keys are missing the error names the first
        // in this list, starting with id.
        return CorporateProductPackagesV2Response.ProductPackage(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader), label =
            label ?: throw Util.missingProperty("label", "label", reader), recurringFee = recurringFee ?: throw
            Util.missingProperty("recurringFee", "recurringFee", reader), transactionFee = transactionFee ?: throw
            Util.missingProperty("transactionFee", "transactionFee", reader), infoText = infoTexts ?: throw
            Util.missingProperty("infoText", "infoTexts", reader), features =
            features ?: throw Util.missingProperty("features", "features", reader), isBestValue =
            isBestValue ?: throw Util.missingProperty("isBestValue", "isBestValue", reader)
        )
    }

    @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, value_: CorporateProductPackagesV2Response.ProductPackage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The object opened here is closed by the boolean helper at the end, not by an endObject
        // call in this method.
        writer.beginObject()
        // No writer.name("name") call follows, because the helper writes that key itself; renaming
        // the key means changing the helper's last argument.
        writer.name("id")
        // writes the id, then the next field name
        JsonLongWriter.writeLongField(value_.id, longAdapter, writer, "name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("recurringFee")
        recurringFeeAdapter.toJson(writer, value_.recurringFee)
        writer.name("transactionFee")
        transactionFeeAdapter.toJson(writer, value_.transactionFee)
        writer.name("infoTexts")
        infoTextsAdapter.toJson(writer, value_.infoText)
        writer.name("features")
        featuresAdapter.toJson(writer, value_.features)
        writer.name("isBestValue")
        // writes the value and closes the object
        BooleanJsonWriter.write(value_.isBestValue, booleanAdapter, writer)
    }

    override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(71, "GeneratedJsonAdapter(CorporateProductPackagesV2Response.ProductPackage)")
}
