/*
 * Reads and writes UserExistsResponse as a JSON object with five named fields. Each value is
 * handed to an adapter obtained from the Moshi instance at construction. fromJson walks the object
 * once, records each field it sees, and clears one mask bit for each field that has a default. It
 * then builds the result either through the plain constructor or through a cached reflective
 * constructor that fills in defaults for absent fields. toJson writes all five fields back in a
 * fixed order. A missing or null phoneNumber, or an explicit null for any field except action,
 * fails the read.
 */
package net.quarotro.android.enterphone.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class UserExistsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserExistsResponse>() {
    /**
     * Name order matters: selectName returns the index in this list, so 0 to 4 map to the when
     * branches in fromJson, and -1 means an unrecognised name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber", "isKnownUser",
        "countryCodes", "action", "allowPassword")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "phoneNumber")

    /**
     * Shared by isKnownUser and allowPassword, for both reading and writing.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isKnownUser")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "countryCodes")

    private val actionAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "action")

    /**
     * Looked up on the first read that lacks a defaulted field and reused afterwards; volatile so
     * a constructor stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<UserExistsResponse>? = null

    override fun fromJson(reader: JsonReader): UserExistsResponse {
        var phoneNumber: String? = null
        // These false values are placeholders: when the field is absent its mask bit stays set,
        // and the defaults constructor ignores what is passed here.
        var isKnownUser: Boolean? = false
        var countryCodes: List<String>? = null
        var action: String? = null
        var allowPassword: Boolean? = false
        // Starts with every bit set. Bits 1 to 4 are cleared for isKnownUser, countryCodes, action
        // and allowPassword when present. Bit 0 is never cleared because phoneNumber is required
        // and checked separately.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> phoneNumber =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("phoneNumber",
                        "phoneNumber", reader)
                1 -> {
                    isKnownUser = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isKnownUser",
                        "isKnownUser", reader)
                    // Clearing 0x2 marks isKnownUser as supplied.
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    countryCodes = listOfStringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("countryCodes", "countryCodes", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    // Only action accepts an explicit JSON null, which is stored as null.
                    action = actionAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    allowPassword = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("allowPassword", "allowPassword", reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // Equality holds only when all four defaulted fields were read. For example, an object
        // with just phoneNumber, isKnownUser and countryCodes leaves mask at 0xfffffff9. The
        // reflective branch then runs with the action and allowPassword bits still set, so those
        // two take their defaults.
        if (mask == 0xffffffe1.toInt()) {
            // All parameters with defaults are non-null, we can call the constructor
            return UserExistsResponse(
                phoneNumber = phoneNumber ?: throw missingProperty("phoneNumber",
                    "phoneNumber", reader),
                isKnownUser = isKnownUser as Boolean,
                countryCodes = countryCodes as List<String>,
                action = action,
                allowPassword = allowPassword as Boolean,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, which will replace any
            // absent parameters (represented as null) with their default values
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<UserExistsResponse> = this.constructorRef ?:
                UserExistsResponse::class.java.getDeclaredConstructor(String::class.java,
                    Boolean::class.javaPrimitiveType, List::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults; the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                phoneNumber ?: throw missingProperty("phoneNumber", "phoneNumber", reader),
                isKnownUser,
                countryCodes,
                action,
                allowPassword,
                mask,
                /* DefaultConstructorMarker = */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UserExistsResponse?) {
        if (value == null) {
            // Null is rejected rather than written as JSON null; as the message says, callers wrap
            // the adapter in nullSafe() for that.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five names are written every time, in the order listed in options.
        writer.beginObject()
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("isKnownUser")
        booleanAdapter.toJson(writer, value.isKnownUser)
        writer.name("countryCodes")
        listOfStringAdapter.toJson(writer, value.countryCodes)
        writer.name("action")
        actionAdapter.toJson(writer, value.action)
        writer.name("allowPassword")
        booleanAdapter.toJson(writer, value.allowPassword)
        writer.endObject()
    }

    /**
     * Identifies the adapter by the type it handles when printed; 40 only presizes the builder.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("UserExistsResponse").append(')')
    }
}
