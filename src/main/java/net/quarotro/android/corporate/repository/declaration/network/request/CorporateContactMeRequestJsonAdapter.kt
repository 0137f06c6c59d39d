/*
 * Converts CorporateContactMeRequest to and from JSON with Moshi. fromJson reads keys into local
 * variables, rejects JSON null for the six required strings and the two flags, and records in a
 * bit mask which defaulted properties were present. When all five defaulted properties appeared it
 * calls the primary constructor. Otherwise it calls the Kotlin synthetic default constructor,
 * which is looked up by reflection and cached, so the absent ones get their declared defaults.
 * toJson writes the eleven properties in declaration order and uses JsonBooleanWriter for the two
 * flags.
 */
package net.quarotro.android.corporate.repository.declaration.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import unnamed.JsonBooleanWriter

class CorporateContactMeRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CorporateContactMeRequest>() {
    /**
     * Index n in this table selects when branch n in fromJson. For indexes 6 to 10 it is also the
     * bit position of that property in the mask.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "email",
            "companyName",
            "countryCode",
            "phoneNumber",
            "contactName",
            "duns",
            "invoiceInterest",
            "dropOff",
            "street",
            "postalCode",
            "city",
        )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "invoiceInterest")
    /**
     * The address fields are read through this delegate, and unlike the required strings their
     * results are stored without a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "street")

    @Volatile
    private var cachedConstructor: Constructor<CorporateContactMeRequest>? = null

    override fun fromJson(reader: JsonReader): CorporateContactMeRequest {
        // The flags start as false, not null, so the reflective call below gets a boolean for
        // their primitive parameters even when the keys are absent. In that case the declared
        // defaults still apply, because the flags' mask bits stay set.
        var invoiceInterest: Boolean? = false
        var dropOff: Boolean? = false
        // All bits set means every parameter still takes its default. Each branch for a defaulted
        // property clears its bit, so street at position 8 clears 0x100.
        var mask: Int = -1
        var email: String? = null
        var companyName: String? = null
        var countryCode: String? = null
        var phoneNumber: String? = null
        var contactName: String? = null
        var duns: String? = null
        var street: String? = null
        var postalCode: String? = null
        var city: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped along with its value so reading continues at the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        // A required string that is present but null fails here at once, before
                        // the rest of the object is read.
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                }
                1 -> {
                    companyName = stringAdapter.fromJson(reader)
                    if (companyName == null) {
                        throw Util.unexpectedNull("companyName", "companyName", reader)
                    }
                }
                2 -> {
                    countryCode = stringAdapter.fromJson(reader)
                    if (countryCode == null) {
                        throw Util.unexpectedNull("countryCode", "countryCode", reader)
                    }
                }
                3 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    if (phoneNumber == null) {
                        throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
                    }
                }
                4 -> {
                    contactName = stringAdapter.fromJson(reader)
                    if (contactName == null) {
                        throw Util.unexpectedNull("contactName", "contactName", reader)
                    }
                }
                5 -> {
                    duns = stringAdapter.fromJson(reader)
                    if (duns == null) {
                        throw Util.unexpectedNull("duns", "duns", reader)
                    }
                }
                6 -> {
                    invoiceInterest = booleanAdapter.fromJson(reader)
                    // The flags reject an explicit JSON null even though they have defaults; only
                    // an absent key falls back to false.
                    if (invoiceInterest == null) {
                        throw Util.unexpectedNull("invoiceInterest", "invoiceInterest", reader)
                    }
                    mask = mask.and(0x40.inv()) // invoiceInterest is primitive
                }
                7 -> {
                    dropOff = booleanAdapter.fromJson(reader)
                    if (dropOff == null) {
                        throw Util.unexpectedNull("dropOff", "dropOff", reader)
                    }
                    mask = mask.and(0x80.inv()) // dropOff is primitive
                }
                8 -> {
                    street = nullableStringAdapter.fromJson(reader)
                    mask = mask.and(0x100.inv()) // street is not primitive
                }
                9 -> {
                    postalCode = nullableStringAdapter.fromJson(reader)
                    mask = mask.and(0x200.inv()) // postalCode is not primitive
                }
                10 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask = mask.and(0x400.inv()) // city is not primitive
                }
            }
        }
        reader.endObject()
        // 0xfffff83f is -1 with bits 6 through 10 cleared, so this branch runs only when all five
        // defaulted properties were present. For example, JSON with only the six required strings
        // and street leaves the mask at 0xfffffeff, which takes the reflective branch.
        if (mask == 0xfffff83f.toInt()) {
            // Absent required strings are reported only after the whole object has been read,
            // checked in declaration order.
            if (email == null) {
                throw Util.missingProperty("email", "email", reader)
            }
            if (companyName == null) {
                throw Util.missingProperty("companyName", "companyName", reader)
            }
            if (countryCode == null) {
                throw Util.missingProperty("countryCode", "countryCode", reader)
            }
            if (phoneNumber == null) {
                throw Util.missingProperty("phoneNumber", "phoneNumber", reader)
            }
            if (contactName == null) {
                throw Util.missingProperty("contactName", "contactName", reader)
            }
            if (duns == null) {
                throw Util.missingProperty("duns", "duns", reader)
            }
            // Every defaulted property was read in this branch, so both flags are non-null and no
            // defaults are needed.
            return CorporateContactMeRequest(
                email = email,
                companyName = companyName,
                countryCode = countryCode,
                phoneNumber = phoneNumber,
                contactName = contactName,
                duns = duns,
                invoiceInterest = invoiceInterest!!,
                dropOff = dropOff!!,
                street = street,
                postalCode = postalCode,
                city = city,
            )
        } else {
            // The synthetic constructor takes the eleven properties, with the flags as primitive
            // booleans, followed by the int mask and a marker parameter. It is looked up once and
            // then reused from cachedConstructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CorporateContactMeRequest> =
                cachedConstructor
                    ?: CorporateContactMeRequest::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { cachedConstructor = it }
            // The same required-string checks as in the direct branch run before the reflective
            // call, so a missing value is reported as a missing property.
            if (email == null) {
                throw Util.missingProperty("email", "email", reader)
            }
            if (companyName == null) {
                throw Util.missingProperty("companyName", "companyName", reader)
            }
            if (countryCode == null) {
                throw Util.missingProperty("countryCode", "countryCode", reader)
            }
            if (phoneNumber == null) {
                throw Util.missingProperty("phoneNumber", "phoneNumber", reader)
            }
            if (contactName == null) {
                throw Util.missingProperty("contactName", "contactName", reader)
            }
            if (duns == null) {
                throw Util.missingProperty("duns", "duns", reader)
            }
            // The constructor uses the declared default for each defaulted parameter whose mask
            // bit is still set and the passed value otherwise. The six required parameters have no
            // defaults, so their still-set bits do not matter. The final null fills the marker
            // parameter.
            val localInstance: CorporateContactMeRequest =
                localConstructor.newInstance(
                    email,
                    companyName,
                    countryCode,
                    phoneNumber,
                    contactName,
                    duns,
                    invoiceInterest,
                    dropOff,
                    street,
                    postalCode,
                    city,
                    mask,
                    null,
                )
            return localInstance
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: CorporateContactMeRequest?,
    ) {
        // A null request is rejected here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("companyName")
        stringAdapter.toJson(writer, value.companyName)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("contactName")
        stringAdapter.toJson(writer, value.contactName)
        writer.name("duns")
        stringAdapter.toJson(writer, value.duns)
        writer.name("invoiceInterest")
        // Writes the boolean, then the name of the next property
        JsonBooleanWriter.writeBooleanJson(value.invoiceInterest, booleanAdapter, writer, "dropOff")
        // No writer.name call for street follows, so the street key depends on this call having
        // emitted it. Changing the order of these calls or the names passed to them would misalign
        // keys and values.
        JsonBooleanWriter.writeBooleanJson(value.dropOff, booleanAdapter, writer, "street")
        nullableStringAdapter.toJson(writer, value.street)
        writer.name("postalCode")
        nullableStringAdapter.toJson(writer, value.postalCode)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.endObject()
    }

    /**
     * 47 is only the builder's initial capacity; the result is
     * GeneratedJsonAdapter(CorporateContactMeRequest).
     */
    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(").append("CorporateContactMeRequest").append(')') }
}
