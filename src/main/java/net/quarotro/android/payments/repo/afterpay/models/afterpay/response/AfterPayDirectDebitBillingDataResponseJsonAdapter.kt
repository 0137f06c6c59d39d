/*
 * Converts the direct debit billing data JSON object to and from
 * AfterPayDirectDebitBillingDataResponse, mapping street, postalCode, IBAN and
 * paymentConfigurationId onto the class's property names. fromJson reads names in any order
 * through options and records in mask0 which of the eight string properties were read. It then
 * calls the primary constructor when all eight were present; otherwise it calls the defaults
 * constructor, which is cached in constructorRef after its first lookup. The two Long ids have no
 * defaults, so a missing id always throws. toJson writes all ten names in one fixed order.
 */
package net.quarotro.android.payments.repo.afterpay.models.afterpay.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class AfterPayDirectDebitBillingDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AfterPayDirectDebitBillingDataResponse>() {
    @Volatile
    var constructorRef: Constructor<AfterPayDirectDebitBillingDataResponse>? = null

    /**
     * selectName returns indices in this order: 0 to 7 are the strings, owning mask bits 1 to
     * 0x80, and 8 and 9 are the ids. Reordering the names requires reordering the when branches.
     */
    val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "street", "streetNumber", "postalCode", "city", "email", "IBAN", "paymentConfigurationId", "billingAccountId")

    /**
     * One adapter serves all eight string properties. A JSON null reaches the ?: throw branches
     * below and is rejected, not replaced by the empty-string default.
     */
    val nullSafeStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "firstName")

    /**
     * Yields a boxed Long, so an explicit JSON null shows up as null and can be rejected in
     * fromJson.
     */
    val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "paymentConfigId")

    override fun fromJson(reader: JsonReader): AfterPayDirectDebitBillingDataResponse {
        // Each cleared bit marks a string property that was read and needs no default
        var mask0 = -1
        var firstName: String? = null
        var lastName: String? = null
        var streetName: String? = null
        var streetNumber: String? = null
        var zipCode: String? = null
        var city: String? = null
        var email: String? = null
        var iban: String? = null
        // The ids stay boxed so that null can mean absent; they are unboxed only when passed to a
        // constructor.
        var paymentConfigId: Long? = null
        var billingAccountId: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped with their values rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    firstName = nullSafeStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("firstName", "firstName", reader)
                    // Clears bit 0 only after a non-null value is stored; the later string
                    // branches clear bits 1 to 7 in options order.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    lastName = nullSafeStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lastName", "lastName", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    streetName = nullSafeStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("streetName", "street", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    streetNumber = nullSafeStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("streetNumber", "streetNumber", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    zipCode = nullSafeStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("zipCode", "postalCode", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    city = nullSafeStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("city", "city", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    email = nullSafeStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("email", "email", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    iban = nullSafeStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("iban", "IBAN", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                // The ids clear no mask bit because neither constructor has a default for them; a
                // missing id is caught after the loop.
                8 -> paymentConfigId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("paymentConfigId", "paymentConfigurationId", reader)
                9 -> billingAccountId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("billingAccountId", "billingAccountId", reader)
            }
        }
        reader.endObject()
        // All string properties were present, so the primary constructor can be used directly
        if (mask0 == -256) {
            // -256 is 0xFFFFFF00, which is the start value -1 with its eight low bits cleared.
            // That happens only when every string was read as non-null, so the as String casts
            // hold, while the ids are still checked for absence.
            return AfterPayDirectDebitBillingDataResponse(
                firstName as String,
                lastName as String,
                streetName as String,
                streetNumber as String,
                zipCode as String,
                city as String,
                email as String,
                iban as String,
                paymentConfigId ?: throw Util.missingProperty("paymentConfigId", "paymentConfigurationId", reader),
                billingAccountId ?: throw Util.missingProperty("billingAccountId", "billingAccountId", reader)
            )
        }
        // Otherwise the synthetic defaults constructor fills in the missing strings
        val localConstructor: Constructor<AfterPayDirectDebitBillingDataResponse> = constructorRef
            ?: AfterPayDirectDebitBillingDataResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // The defaults constructor takes mask0 after the ten arguments, and each set bit makes it
        // use that parameter's declared default. For example, with firstName and city absent, bits
        // 1 and 0x20 stay set, so mask0 is -256 + 1 + 32 = -223. Both then become empty strings
        // and the passed nulls are ignored. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            firstName,
            lastName,
            streetName,
            streetNumber,
            zipCode,
            city,
            email,
            iban,
            paymentConfigId ?: throw Util.missingProperty("paymentConfigId", "paymentConfigurationId", reader),
            billingAccountId ?: throw Util.missingProperty("billingAccountId", "billingAccountId", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: AfterPayDirectDebitBillingDataResponse?) {
        // Throws on a null value; callers that may hold null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property, empty strings included, is written under the same JSON name that options
        // reads it from, so output parses back through fromJson.
        writer.beginObject()
        writer.name("firstName")
        nullSafeStringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        nullSafeStringAdapter.toJson(writer, value.lastName)
        writer.name("street")
        nullSafeStringAdapter.toJson(writer, value.streetName)
        writer.name("streetNumber")
        nullSafeStringAdapter.toJson(writer, value.streetNumber)
        writer.name("postalCode")
        nullSafeStringAdapter.toJson(writer, value.zipCode)
        writer.name("city")
        nullSafeStringAdapter.toJson(writer, value.city)
        writer.name("email")
        nullSafeStringAdapter.toJson(writer, value.email)
        writer.name("IBAN")
        nullSafeStringAdapter.toJson(writer, value.iban)
        writer.name("paymentConfigurationId")
        longAdapter.toJson(writer, value.paymentConfigId)
        writer.name("billingAccountId")
        longAdapter.toJson(writer, value.billingAccountId)
        writer.endObject()
    }

    /**
     * The capacity 60 is the exact length of the label.
     */
    override fun toString(): String = buildString(60) { append("GeneratedJsonAdapter(AfterPayDirectDebitBillingDataResponse)") }
}
