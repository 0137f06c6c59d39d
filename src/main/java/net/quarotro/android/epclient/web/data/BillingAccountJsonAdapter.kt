/*
 * Converts BillingAccount to and from JSON with Moshi, mapping each JSON name to a property
 * through the options list and handing each value to a per-type adapter taken from the Moshi
 * instance. Reading gathers fields into locals and records in a bit mask which ones appeared. That
 * mask then decides between calling the constructor directly and calling the default-argument
 * constructor, which is found by reflection once and cached. Writing emits all nine names in a
 * fixed order.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

class BillingAccountJsonAdapter(moshi: Moshi) : JsonAdapter<BillingAccount>() {
    public override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(36, "GeneratedJsonAdapter(BillingAccount)")

    /**
     * The order here fixes the indices selectName returns, from 0 for id to 8 for
     * evChargingRestriction, matching the when branches and mask bits below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "email",
            "sendReceiptToEmail", "billingAddress", "prepaid", "prepaidBalance", "migratedBalance",
            "autoTopUpType", "evChargingRestriction")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "email")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "allowReceiptToEmail")

    private val nullableAddressAdapter: JsonAdapter<Address?> = moshi.adapter(Address::class.java, emptySet(), "billingAddress")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "prepaidBalance")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasChargingRestriction")

    /**
     * Set on the first read that lacks some field and reused afterwards; volatile makes the cached
     * reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<BillingAccount>? = null

    override fun fromJson(reader: JsonReader): BillingAccount {
        // Bits 0 to 8 each stand for one property, and a bit still set means the field was absent
        // and its declared default applies. Example: a body with only id and email clears bits 0
        // and 1, so -1 becomes -2 and then -4.
        var mask0 = -1
        // These starting values are only placeholders; the default constructor ignores any
        // argument whose mask bit is still set.
        var id: Long? = 0L
        var email: String? = null
        var allowReceiptToEmail: Boolean? = false
        var billingAddress: Address? = null
        var isPrepaid: Boolean? = false
        var prepaidBalance: Double? = null
        var migratedBalance: Double? = null
        var autoTopUpType: String? = null
        var hasChargingRestriction: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their value so the next selectName
                    // starts at the following property.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // id, sendReceiptToEmail and prepaid are non-null in BillingAccount, so an
                    // explicit JSON null fails here, naming both the property and the JSON key.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    // Each branch clears only its own bit; a repeated key overwrites the local and
                    // clears the same bit again.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    allowReceiptToEmail = booleanAdapter.fromJson(reader)
                    if (allowReceiptToEmail == null) {
                        throw Util.unexpectedNull("allowReceiptToEmail", "sendReceiptToEmail",
                                reader)
                    }
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    billingAddress = nullableAddressAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    isPrepaid = booleanAdapter.fromJson(reader)
                    if (isPrepaid == null) {
                        throw Util.unexpectedNull("isPrepaid", "prepaid", reader)
                    }
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    prepaidBalance = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    migratedBalance = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    autoTopUpType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    hasChargingRestriction = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
            }
        }
        reader.endObject()
        // -512 is -1 with the low nine bits cleared (511 = 2^9 - 1), so this branch runs only when
        // every key appeared, and the !! asserts hold because the required ones were null-checked
        // on read.
        return if (mask0 == -512) {
            BillingAccount(
                id = id!!,
                email = email,
                allowReceiptToEmail = allowReceiptToEmail!!,
                billingAddress = billingAddress,
                isPrepaid = isPrepaid!!,
                prepaidBalance = prepaidBalance,
                migratedBalance = migratedBalance,
                autoTopUpType = autoTopUpType,
                hasChargingRestriction = hasChargingRestriction
            )
        } else {
            // The lookup lists the nine property types, then an Int mask and the marker type, the
            // shape Kotlin gives constructors with default arguments.
            val localConstructor: Constructor<BillingAccount>? = this.constructorRef
                ?: BillingAccount::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType, String::class.java,
                    Boolean::class.javaPrimitiveType, Address::class.java,
                    Boolean::class.javaPrimitiveType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType, String::class.java,
                    Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker slot. For each bit still set in mask0 the
            // constructor uses the declared default, such as -1 for id or 0.0 for prepaidBalance.
            localConstructor!!.newInstance(
                id,
                email,
                allowReceiptToEmail,
                billingAddress,
                isPrepaid,
                prepaidBalance,
                migratedBalance,
                autoTopUpType,
                hasChargingRestriction,
                mask0,
                null
            )
        }
    }

    /**
     * Writes each of the nine properties in declaration order under the names fromJson reads, so
     * allowReceiptToEmail goes out as sendReceiptToEmail and hasChargingRestriction as
     * evChargingRestriction.
     */
    override fun toJson(writer: JsonWriter, value_: BillingAccount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("sendReceiptToEmail")
        booleanAdapter.toJson(writer, value_.allowReceiptToEmail)
        writer.name("billingAddress")
        nullableAddressAdapter.toJson(writer, value_.billingAddress)
        writer.name("prepaid")
        booleanAdapter.toJson(writer, value_.isPrepaid)
        writer.name("prepaidBalance")
        nullableDoubleAdapter.toJson(writer, value_.prepaidBalance)
        writer.name("migratedBalance")
        nullableDoubleAdapter.toJson(writer, value_.migratedBalance)
        writer.name("autoTopUpType")
        nullableStringAdapter.toJson(writer, value_.autoTopUpType)
        writer.name("evChargingRestriction")
        nullableBooleanAdapter.toJson(writer, value_.hasChargingRestriction)
        writer.endObject()
    }
}
