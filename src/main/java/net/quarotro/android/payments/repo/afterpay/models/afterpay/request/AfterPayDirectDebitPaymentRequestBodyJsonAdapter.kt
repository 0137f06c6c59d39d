/*
 * Converts AfterPayDirectDebitPaymentRequestBody to and from JSON with Moshi, using one key per
 * constructor property. fromJson reads keys in any order into local nullable variables and records
 * in a bitmask which of the four defaulted properties appeared. It then builds the object either
 * through the plain constructor or through a cached reflective constructor that lets Kotlin fill
 * in the defaults. toJson writes every property back under the same key names. The options list,
 * the when branches and the mask bits all share one index order, so a change to the data class
 * needs all three updated together.
 */
package net.quarotro.android.payments.repo.afterpay.models.afterpay.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

/**
 * The Moshi instance is used only here, to resolve the adapters below, and is not kept as a
 * property.
 */
class AfterPayDirectDebitPaymentRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AfterPayDirectDebitPaymentRequestBody>() {
    /**
     * Position in this list is the index selectName returns and the case number in fromJson. For
     * example "mobilePhone" is 5, which is also its mask bit, 1 shl 5 = 32.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("iban", "migratingCustomer", "firstName", "lastName", "email", "mobilePhone", "street", "streetNumber", "postalCode", "city", "countryCode", "birthDate", "accountId", "paymentConfigurationId", "companyName", "companyNumber")
    /**
     * Shared by all eleven non-null text properties; a JSON null it returns is turned into an
     * unexpectedNull error at each call site.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "iban")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "migratingCustomer")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "accountId")
    /**
     * Used for companyName and companyNumber, where a JSON null is kept as null instead of
     * failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "companyName")
    /**
     * Lazily filled cache of the defaults constructor; volatile so a value stored by one thread is
     * seen by others. Concurrent first calls may each look it up, but they all store the same
     * constructor.
     */
    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<AfterPayDirectDebitPaymentRequestBody>? = null

    override fun fromJson(reader: JsonReader): AfterPayDirectDebitPaymentRequestBody {
        reader.beginObject()
        var iban: String? = null
        var migratingCustomer: Boolean = false
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var mobilePhone: String? = null
        var street: String? = null
        var streetNumber: String? = null
        var postalCode: String? = null
        var city: String? = null
        var countryCode: String? = null
        var birthDate: String? = null
        var accountId: Long? = null
        var paymentConfigurationId: Long? = null
        var companyName: String? = null
        var companyNumber: String? = null
        // Starts with all bits set. Reading a defaulted property clears its bit (migratingCustomer
        // 2, mobilePhone 32, companyName 16384, companyNumber 32768), so a bit still set means
        // that key was absent and its default is wanted.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A JSON null for a required property fails at once. A repeated key overwrites the
                // earlier value.
                0 -> iban = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iban", "iban", reader)
                // The local starts as false, but only clearing bit 1 tells the constructor that a
                // value was actually read rather than defaulted.
                1 -> { migratingCustomer = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("migratingCustomer", "migratingCustomer", reader); mask0 = mask0 and 2.inv() }
                2 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "firstName", reader)
                3 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "lastName", reader)
                4 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                5 -> { mobilePhone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobilePhone", "mobilePhone", reader); mask0 = mask0 and 32.inv() }
                6 -> street = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street", "street", reader)
                7 -> streetNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("streetNumber", "streetNumber", reader)
                8 -> postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode", "postalCode", reader)
                9 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
                10 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode", "countryCode", reader)
                11 -> birthDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthDate", "birthDate", reader)
                12 -> accountId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountId", "accountId", reader)
                13 -> paymentConfigurationId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentConfigurationId", "paymentConfigurationId", reader)
                // An explicit JSON null still clears the bit, so companyName is null because it
                // was read, not because of the default; the resulting value is the same.
                14 -> { companyName = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 16384.inv() }
                15 -> { companyNumber = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 32768.inv() }
            }
        }
        reader.endObject()
        // -49187 is -1 with bits 2, 32, 16384 and 32768 cleared (2+32+16384+32768 = 49186). It
        // means all four defaulted keys were present, so the plain constructor can be called.
        if (mask0 == -49187) {
            // Missing required keys are reported only here, after the whole object has been
            // consumed. mobilePhone is non-null on this path because its bit is cleared only after
            // a non-null read.
            return AfterPayDirectDebitPaymentRequestBody(
                iban = iban ?: throw Util.missingProperty("iban", "iban", reader),
                migratingCustomer = migratingCustomer,
                firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
                lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
                email = email ?: throw Util.missingProperty("email", "email", reader),
                mobilePhone = mobilePhone as String,
                street = street ?: throw Util.missingProperty("street", "street", reader),
                streetNumber = streetNumber ?: throw Util.missingProperty("streetNumber", "streetNumber", reader),
                postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postalCode", reader),
                city = city ?: throw Util.missingProperty("city", "city", reader),
                countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
                birthDate = birthDate ?: throw Util.missingProperty("birthDate", "birthDate", reader),
                accountId = accountId ?: throw Util.missingProperty("accountId", "accountId", reader),
                paymentConfigurationId = paymentConfigurationId ?: throw Util.missingProperty("paymentConfigurationId", "paymentConfigurationId", reader),
                companyName = companyName,
                companyNumber = companyNumber
            )
        } else {
            // Reached when any defaulted key was absent. For example, JSON without mobilePhone and
            // companyName gives mask0 = -1 - 2 - 32768 = -32771, so bits 5 and 14 stay set and the
            // constructor supplies those two declared defaults.
            var ctor = this.constructorRef
            if (ctor == null) {
                // The parameter types mirror the sixteen properties in order, then an Int mask and
                // the DefaultConstructorMarker, which is the shape Kotlin gives the synthetic
                // constructor for default arguments. If the data class changes without this list,
                // getDeclaredConstructor throws NoSuchMethodException.
                ctor = AfterPayDirectDebitPaymentRequestBody::class.java.getDeclaredConstructor(
                    String::class.java, Boolean::class.javaPrimitiveType,
                    String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = ctor
            }
            // mask0 is passed whole. Bits for required parameters are also set, but those
            // parameters have no defaults, so only the four defaulted positions are affected. The
            // trailing null fills the marker parameter, and exceptions thrown inside the
            // constructor arrive wrapped in InvocationTargetException.
            return ctor.newInstance(
                iban ?: throw Util.missingProperty("iban", "iban", reader),
                migratingCustomer,
                firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
                lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
                email ?: throw Util.missingProperty("email", "email", reader),
                mobilePhone,
                street ?: throw Util.missingProperty("street", "street", reader),
                streetNumber ?: throw Util.missingProperty("streetNumber", "streetNumber", reader),
                postalCode ?: throw Util.missingProperty("postalCode", "postalCode", reader),
                city ?: throw Util.missingProperty("city", "city", reader),
                countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
                birthDate ?: throw Util.missingProperty("birthDate", "birthDate", reader),
                accountId ?: throw Util.missingProperty("accountId", "accountId", reader),
                paymentConfigurationId ?: throw Util.missingProperty("paymentConfigurationId", "paymentConfigurationId", reader),
                companyName, companyNumber,
                mask0, null
            )
        }
    }

    /**
     * Writes every property in declaration order, including the nullable company fields. Whether a
     * null company value appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: AfterPayDirectDebitPaymentRequestBody?) {
        // The nullable parameter comes from the JsonAdapter signature. A null value is rejected
        // here instead of being written as JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("iban"); stringAdapter.toJson(writer, value.iban)
        writer.name("migratingCustomer"); booleanAdapter.toJson(writer, value.migratingCustomer)
        writer.name("firstName"); stringAdapter.toJson(writer, value.firstName)
        writer.name("lastName"); stringAdapter.toJson(writer, value.lastName)
        writer.name("email"); stringAdapter.toJson(writer, value.email)
        writer.name("mobilePhone"); stringAdapter.toJson(writer, value.mobilePhone)
        writer.name("street"); stringAdapter.toJson(writer, value.street)
        writer.name("streetNumber"); stringAdapter.toJson(writer, value.streetNumber)
        writer.name("postalCode"); stringAdapter.toJson(writer, value.postalCode)
        writer.name("city"); stringAdapter.toJson(writer, value.city)
        writer.name("countryCode"); stringAdapter.toJson(writer, value.countryCode)
        writer.name("birthDate"); stringAdapter.toJson(writer, value.birthDate)
        writer.name("accountId"); longAdapter.toJson(writer, value.accountId)
        writer.name("paymentConfigurationId"); longAdapter.toJson(writer, value.paymentConfigurationId)
        writer.name("companyName"); nullableStringAdapter.toJson(writer, value.companyName)
        writer.name("companyNumber"); nullableStringAdapter.toJson(writer, value.companyNumber)
        writer.endObject()
    }

    /**
     * Readable name shown when the adapter is printed, for example in logs.
     */
    override fun toString(): String = "GeneratedJsonAdapter(AfterPayDirectDebitPaymentRequestBody)"
}
