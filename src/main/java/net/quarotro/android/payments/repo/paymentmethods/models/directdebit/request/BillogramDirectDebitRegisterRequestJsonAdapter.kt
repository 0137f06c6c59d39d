/*
 * Converts a BillogramDirectDebitRegisterRequest to and from a JSON object with Moshi. fromJson
 * reads each key into a local variable, then builds the object. When either of the two optional
 * string keys is missing, it calls a second constructor that takes a bit mask and is found once by
 * reflection. toJson writes all twelve keys in a fixed order, and the field adapters and key
 * options are created once per adapter instance and shared by both directions.
 */
package net.quarotro.android.payments.repo.paymentmethods.models.directdebit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only during construction, to get the three field adapters below.
 */
class BillogramDirectDebitRegisterRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BillogramDirectDebitRegisterRequest>() {
    /**
     * The order of these names is the contract for fromJson: selectName returns a key's index in
     * this list, so reordering it would send values to the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "billingAccountId",
        "paymentConfigurationId",
        "firstName",
        "lastName",
        "email",
        "phoneNumber",
        "streetAddress",
        "streetNumber",
        "postalCode",
        "city",
        "organizationName",
        "companyNumber",
    )

    /**
     * One Long adapter serves both ids.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "billingAccountId")
    /**
     * One non-null String adapter is shared by the ten required string fields, even though it is
     * requested under the firstName name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "firstName")
    /**
     * Used for organizationName and companyNumber, the only fields that may hold null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "organizationName")

    /**
     * Starts null and is filled on the first fromJson call that needs defaults, so later calls
     * skip the reflective lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<BillogramDirectDebitRegisterRequest>? = null

    /**
     * Fails with unexpectedNull when a required key holds JSON null, and with missingProperty when
     * a required key never appears.
     */
    override fun fromJson(reader: JsonReader): BillogramDirectDebitRegisterRequest {
        var billingAccountId: Long? = null
        var paymentConfigurationId: Long? = null
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var phoneNumber: String? = null
        var streetAddress: String? = null
        var streetNumber: String? = null
        var postalCode: String? = null
        var city: String? = null
        var organizationName: String? = null
        var companyNumber: String? = null
        // Starts with all bits set, and each optional key that is read clears its bit: bit 10
        // (0x400) for organizationName and bit 11 (0x800) for companyNumber.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in options give -1. A repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are dropped, so extra fields in the JSON do
                    // not cause an error.
                    reader.skipName(); reader.skipValue()
                }
                // The elvis throw rejects an explicit null, while a key that is absent leaves the
                // variable null until the missingProperty checks below.
                0 -> billingAccountId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("billingAccountId", "billingAccountId", reader)
                1 -> paymentConfigurationId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("paymentConfigurationId", "paymentConfigurationId", reader)
                2 -> firstName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("firstName", "firstName", reader)
                3 -> lastName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lastName", "lastName", reader)
                4 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "email", reader)
                5 -> phoneNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
                6 -> streetAddress = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("streetAddress", "streetAddress", reader)
                7 -> streetNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("streetNumber", "streetNumber", reader)
                8 -> postalCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("postalCode", "postalCode", reader)
                9 -> city = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("city", "city", reader)
                // The bit is cleared even when the value is JSON null, so an explicit null
                // overrides the constructor default rather than counting as absent.
                10 -> {
                    organizationName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    companyNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
            }
        }
        reader.endObject()

        // Both optional bits are cleared only when both keys were read. In that case the plain
        // constructor gets every value directly, including any explicit nulls.
        if (mask == 0xC00.inv()) {
            return BillogramDirectDebitRegisterRequest(
                billingAccountId ?: throw Util.missingProperty("billingAccountId", "billingAccountId", reader),
                paymentConfigurationId ?: throw Util.missingProperty("paymentConfigurationId", "paymentConfigurationId", reader),
                firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
                lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
                email ?: throw Util.missingProperty("email", "email", reader),
                phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
                streetAddress ?: throw Util.missingProperty("streetAddress", "streetAddress", reader),
                streetNumber ?: throw Util.missingProperty("streetNumber", "streetNumber", reader),
                postalCode ?: throw Util.missingProperty("postalCode", "postalCode", reader),
                city ?: throw Util.missingProperty("city", "city", reader),
                organizationName,
                companyNumber,
            )
        }

        // A Kotlin constructor that takes defaults has two extra trailing parameters: an int mask
        // and a marker. This lookup must list the same twelve parameter types as the class in
        // order, or getDeclaredConstructor throws.
        val constructor = cachedConstructor
            ?: BillogramDirectDebitRegisterRequest::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { cachedConstructor = it }

        // The mask tells the constructor which parameters to replace with their defaults. For
        // example, JSON with organizationName but no companyNumber leaves mask as ~0x400, so bit
        // 11 is still set and companyNumber takes its default. The final null fills the marker
        // slot.
        return constructor.newInstance(
            billingAccountId ?: throw Util.missingProperty("billingAccountId", "billingAccountId", reader),
            paymentConfigurationId ?: throw Util.missingProperty("paymentConfigurationId", "paymentConfigurationId", reader),
            firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
            lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
            email ?: throw Util.missingProperty("email", "email", reader),
            phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
            streetAddress ?: throw Util.missingProperty("streetAddress", "streetAddress", reader),
            streetNumber ?: throw Util.missingProperty("streetNumber", "streetNumber", reader),
            postalCode ?: throw Util.missingProperty("postalCode", "postalCode", reader),
            city ?: throw Util.missingProperty("city", "city", reader),
            organizationName,
            companyNumber,
            mask,
            null,
        )
    }

    /**
     * The output is the reverse of fromJson: the same key names, in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value: BillogramDirectDebitRegisterRequest?) {
        // Null input is not turned into JSON null here. Callers need nullSafe() for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including the two optional ones, whose values go through
        // nullableStringAdapter and so may be null.
        writer.beginObject()
        writer.name("billingAccountId")
        longAdapter.toJson(writer, value.billingAccountId)
        writer.name("paymentConfigurationId")
        longAdapter.toJson(writer, value.paymentConfigurationId)
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("streetAddress")
        stringAdapter.toJson(writer, value.streetAddress)
        writer.name("streetNumber")
        stringAdapter.toJson(writer, value.streetNumber)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value.postalCode)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("organizationName")
        nullableStringAdapter.toJson(writer, value.organizationName)
        writer.name("companyNumber")
        nullableStringAdapter.toJson(writer, value.companyNumber)
        writer.endObject()
    }

    /**
     * The 57 passed to buildString only sets the starting capacity of the builder. The resulting
     * string names the target type.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(")
        append("BillogramDirectDebitRegisterRequest")
        append(')')
    }
}
