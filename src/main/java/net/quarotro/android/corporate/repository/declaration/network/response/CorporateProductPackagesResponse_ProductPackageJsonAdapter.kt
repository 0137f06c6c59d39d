/*
 * Converts a ProductPackage between JSON and Kotlin. Every field except expCardLabel is required
 * and non-null. fromJson reads keys into nullable locals and records in a bit mask whether
 * expCardLabel appeared, and that mask decides how the object is built. When the key was present,
 * the ordinary constructor receives its value, even null. When it was absent, a reflectively found
 * constructor taking the mask plus a marker argument is used, so the class's own default for
 * expCardLabel applies.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CorporateProductPackagesResponse_ProductPackageJsonAdapter(moshi: Moshi) : JsonAdapter<CorporateProductPackagesResponse.ProductPackage>() {
    /**
     * Holds the defaults-aware constructor after its first reflective lookup, so later parses that
     * lack expCardLabel skip getDeclaredConstructor. Volatile makes the stored reference visible
     * to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<CorporateProductPackagesResponse.ProductPackage>? = null

    /**
     * Index order here matches the when branches in fromJson: id is 0 and transactionFee is 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "label", "expCardLabel", "recurringFee",
        "transactionFee")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "id")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * This is the only adapter typed nullable, because expCardLabel is the only field accepted as
     * JSON null.
     */
    private val expCardLabelAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "expCardLabel")

    private val recurringFeeAdapter: JsonAdapter<CorporateProductPackagesResponse.RecurringFee> = moshi.adapter(CorporateProductPackagesResponse.RecurringFee::class.java,
        emptySet(), "recurringFee")

    private val transactionFeeAdapter: JsonAdapter<List<CorporateProductPackagesResponse.TransactionFee>> = moshi.adapter(Types.newParameterizedType(List::class.java, CorporateProductPackagesResponse.TransactionFee::class.java), emptySet(),
        "transactionFee")

    override fun fromJson(reader: JsonReader): CorporateProductPackagesResponse.ProductPackage {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var label: String? = null
        var expCardLabel: String? = null
        // 0.inv() is -1, with every bit set. Each set bit marks a constructor parameter that
        // should take its default. Only bit 3, value 8, is ever cleared; it belongs to
        // expCardLabel, the fourth parameter.
        var optInt = 0.inv()
        var recurringFee: CorporateProductPackagesResponse.RecurringFee? = null
        var transactionFee: List<CorporateProductPackagesResponse.TransactionFee>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                    reader)

                // label reuses the String adapter made for name, since both are plain non-null
                // strings.
                2 -> label = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
                    reader)

                3 -> {
                    // There is no null check here: a JSON null is kept as a real value and still
                    // counts as present.
                    expCardLabel = expCardLabelAdapter.fromJson(reader)
                    // Clears the default-value bit of expCardLabel.
                    optInt = optInt and 0xfffffff7.toInt()
                }
                4 -> recurringFee = recurringFeeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("recurringFee", "recurringFee", reader)
                5 -> transactionFee = transactionFeeAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("transactionFee", "transactionFee", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with expCardLabel present, optInt goes from -1 to -1 and 0xfffffff7, which
        // equals 0xfffffff7, so this branch runs. Without the key, optInt stays -1 and the else
        // branch runs. That branch uses the constructor taking the six fields, an int mask and the
        // default-constructor marker. It passes optInt and null for the marker, so the set bit 3
        // makes expCardLabel take its declared default.
        return if (optInt == 0xfffffff7.toInt()) {
            // Required fields are still checked in both branches. A missing one throws
            // missingProperty no matter which branch expCardLabel chose.
            CorporateProductPackagesResponse.ProductPackage(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                label = label ?: throw Util.missingProperty("label", "label", reader),
                expCardLabel = expCardLabel,
                recurringFee = recurringFee ?: throw Util.missingProperty("recurringFee", "recurringFee",
                    reader),
                transactionFee = transactionFee ?: throw Util.missingProperty("transactionFee",
                    "transactionFee", reader)
            )
        } else {
            (this.constructorRef ?:
            CorporateProductPackagesResponse.ProductPackage::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java,
                        String::class.java, String::class.java, CorporateProductPackagesResponse.RecurringFee::class.java,
                        MutableList::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
            .newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                label ?: throw Util.missingProperty("label", "label", reader),
                expCardLabel,
                recurringFee ?: throw Util.missingProperty("recurringFee", "recurringFee", reader),
                transactionFee ?: throw Util.missingProperty("transactionFee", "transactionFee", reader),
                optInt,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CorporateProductPackagesResponse.ProductPackage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as options, and all six names are emitted on every call.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("label")
        nameAdapter.toJson(writer, value_.label)
        writer.name("expCardLabel")
        // expCardLabel goes through the nullable adapter, so a null value is handed to the writer
        // as null rather than rejected.
        expCardLabelAdapter.toJson(writer, value_.expCardLabel)
        writer.name("recurringFee")
        recurringFeeAdapter.toJson(writer, value_.recurringFee)
        writer.name("transactionFee")
        transactionFeeAdapter.toJson(writer, value_.transactionFee)
        writer.endObject()
    }

    override fun toString(): String = buildString(69) { append("GeneratedJsonAdapter(CorporateProductPackagesResponse.ProductPackage)") }
}
