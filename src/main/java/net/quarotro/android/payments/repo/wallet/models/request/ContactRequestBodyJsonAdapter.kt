/*
 * Converts ContactRequestBody to and from a JSON object with Moshi, using the same scheme as
 * AddressRequestBodyJsonAdapter. Keys are read in any order into nullable locals, mask records
 * whether phoneNumber was present, and the object is built either directly or through the cached
 * reflective defaults constructor. The nested address is read and written by the adapter that
 * moshi supplies for AddressRequestBody, so that type's own field rules apply inside it.
 */
package net.quarotro.android.payments.repo.wallet.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

public class ContactRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<ContactRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName",
        "phoneNumber", "address")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "firstName")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "phoneNumber")

    /**
     * Resolved once at construction; a null or absent address is rejected in fromJson, just like
     * the required strings.
     */
    private val addressAdapter: JsonAdapter<AddressRequestBody> = moshi.adapter(AddressRequestBody::class.java,
        emptySet(), "address")

    @Volatile
    private var constructorRef: Constructor<ContactRequestBody>? = null

    override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(40,
        "GeneratedJsonAdapter(ContactRequestBody)")

    override fun fromJson(reader: JsonReader): ContactRequestBody {
        var firstName: String? = null
        var lastName: String? = null
        var phoneNumber: String? = null
        var address: AddressRequestBody? = null
        // phoneNumber is parameter index 2, so its default is controlled by bit 2 (value 4).
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> firstName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("firstName",
                    "firstName", reader)
                1 -> lastName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lastName",
                    "lastName", reader)
                2 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffb is -1 with the 4 bit cleared, so a present phoneNumber key, even
                    // with JSON null, turns off its default.
                    mask = 0xfffffffb.toInt()
                }
                // An address sent as JSON null throws here; an address object missing its own
                // required fields fails inside addressAdapter.
                3 -> address = addressAdapter.fromJson(reader) ?: throw unexpectedNull("address",
                    "address", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"firstName":"A","lastName":"B","address":{...}} leaves mask at -1, so the
        // reflective branch runs and phoneNumber defaults to null.
        if (mask == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ContactRequestBody(
                firstName = firstName ?: throw missingProperty("firstName", "firstName", reader),
                lastName = lastName ?: throw missingProperty("lastName", "lastName", reader),
                phoneNumber = phoneNumber,
                address = address ?: throw missingProperty("address", "address", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ContactRequestBody> =
                this.constructorRef ?:
        ContactRequestBody::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, AddressRequestBody::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
            this.constructorRef = it
        }
            // Argument order matches the declared parameters, followed by mask and a null marker,
            // as the defaults constructor's signature requires.
            return localConstructor.newInstance(
                firstName ?: throw missingProperty("firstName", "firstName", reader),
                lastName ?: throw missingProperty("lastName", "lastName", reader),
                phoneNumber,
                address ?: throw missingProperty("address", "address", reader),
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * All four keys are written in declaration order; a null phoneNumber goes out as JSON null,
     * subject to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ContactRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("address")
    addressAdapter.toJson(writer, value_.address)
    writer.endObject()
    }
}
