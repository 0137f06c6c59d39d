/*
 * Converts DirectDebitBillingDataResponse to and from a JSON object with Moshi, delegating to one
 * string adapter and one long adapter. fromJson matches each key against options by index, keeps
 * the values in locals, and records in a bit mask which of the eight defaulted string fields were
 * read. It then calls the primary constructor, or, when some strings were absent, the defaults
 * constructor, which is found by reflection and cached in constructorRef. toJson writes all ten
 * fields in a fixed order.
 */
package net.quarotro.android.payments.repo.afterpay.models.afterpay.lastschrift.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter

class DirectDebitBillingDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DirectDebitBillingDataResponse>() {
    /**
     * The position in this list is the index that selectName returns, and the when branches in
     * fromJson depend on it, so reordering names means renumbering those branches; entry 9 is the
     * JSON key, not the property name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "street", "streetNumber", "zipCode", "city", "email", "iban", "billingAccountId", "paymentConfigurationId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "firstName")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "billingAccountId")

    @Volatile
    private var constructorRef: Constructor<DirectDebitBillingDataResponse>? = null

    override fun toString(): String {
        return buildString(52) {
            append("GeneratedJsonAdapter(").append("DirectDebitBillingDataResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): DirectDebitBillingDataResponse {
        // Starts with all 32 bits set; bits 0 to 7 stand for the eight string parameters in
        // declaration order, and a bit still set at the end means that field was absent and its
        // default applies.
        var mask0 = -1
        var firstName: String? = null
        var lastName: String? = null
        var street: String? = null
        var streetNumber: String? = null
        var zipCode: String? = null
        var city: String? = null
        var email: String? = null
        var iban: String? = null
        var billingAccountId: Long? = null
        var paymentConfigurationId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, or -1 for any other
            // key.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped together with their whole value, so extra keys in
                    // the input do not fail parsing.
                    reader.skipValue()
                }
                0 -> {
                    firstName = stringAdapter.fromJson(reader)
                    if (firstName == null) {
                        // A key that is present with a null value is rejected, whereas an absent
                        // key falls back to the empty-string default.
                        throw unexpectedNull("firstName", "firstName", reader)
                    }

                    // Clears bit 0 to record that firstName was read; the other string branches
                    // clear bits 1 to 7 the same way.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    lastName = stringAdapter.fromJson(reader)
                    if (lastName == null) {
                        throw unexpectedNull("lastName", "lastName", reader)
                    }

                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    street = stringAdapter.fromJson(reader)
                    if (street == null) {
                        throw unexpectedNull("street", "street", reader)
                    }

                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    streetNumber = stringAdapter.fromJson(reader)
                    if (streetNumber == null) {
                        throw unexpectedNull("streetNumber", "streetNumber", reader)
                    }

                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    zipCode = stringAdapter.fromJson(reader)
                    if (zipCode == null) {
                        throw unexpectedNull("zipCode", "zipCode", reader)
                    }

                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    city = stringAdapter.fromJson(reader)
                    if (city == null) {
                        throw unexpectedNull("city", "city", reader)
                    }

                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw unexpectedNull("email", "email", reader)
                    }

                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    iban = stringAdapter.fromJson(reader)
                    if (iban == null) {
                        throw unexpectedNull("iban", "iban", reader)
                    }

                    mask0 = mask0 and 0x00000080.inv()
                }
                // The ids have no defaults and never touch mask0; an absent id is only caught
                // after the loop by missingProperty.
                8 -> billingAccountId = longAdapter.fromJson(reader) ?: throw unexpectedNull("billingAccountId", "billingAccountId", reader)
                9 -> paymentConfigurationId = longAdapter.fromJson(reader) ?: throw unexpectedNull("paymentConfigId", "paymentConfigurationId", reader)
            }
        }
        reader.endObject()
        // -256 is 0xFFFFFF00, so bits 0 to 7 are all cleared: all eight strings were read, and
        // each !! below holds.
        if (mask0 == -256) {
            // All parameters with defaults are set, invoke the constructor directly
            return DirectDebitBillingDataResponse(
                firstName = firstName!!,
                lastName = lastName!!,
                street = street!!,
                streetNumber = streetNumber!!,
                zipCode = zipCode!!,
                city = city!!,
                email = email!!,
                iban = iban!!,
                billingAccountId = billingAccountId ?: throw missingProperty("billingAccountId", "billingAccountId", reader),
                paymentConfigId = paymentConfigurationId ?: throw missingProperty("paymentConfigId", "paymentConfigurationId", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor to supply any default parameters
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DirectDebitBillingDataResponse> = this.constructorRef ?: DirectDebitBillingDataResponse::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                this.constructorRef = it
            }
            // Arguments follow the parameter order, then the mask and a null marker; absent
            // strings pass as null and get their defaults because their bits are set. Example:
            // with only iban missing, bit 7 stays set, giving mask0 = 0xFFFFFF80 = -128, so iban
            // becomes the empty string.
            return localConstructor.newInstance(
                firstName,
                lastName,
                street,
                streetNumber,
                zipCode,
                city,
                email,
                iban,
                billingAccountId ?: throw missingProperty("billingAccountId", "billingAccountId", reader),
                paymentConfigurationId ?: throw missingProperty("paymentConfigId", "paymentConfigurationId", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DirectDebitBillingDataResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Every field is always written, including empty strings, in declaration order.
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("street")
        stringAdapter.toJson(writer, value_.street)
        writer.name("streetNumber")
        stringAdapter.toJson(writer, value_.streetNumber)
        writer.name("zipCode")
        stringAdapter.toJson(writer, value_.zipCode)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("iban")
        stringAdapter.toJson(writer, value_.iban)
        writer.name("billingAccountId")
        longAdapter.toJson(writer, value_.billingAccountId)
        // paymentConfigId is written under the key paymentConfigurationId, matching its @Json name
        // and options entry 9, so fromJson reads it back.
        writer.name("paymentConfigurationId")
        longAdapter.toJson(writer, value_.paymentConfigId)
        writer.endObject()
    }
}
