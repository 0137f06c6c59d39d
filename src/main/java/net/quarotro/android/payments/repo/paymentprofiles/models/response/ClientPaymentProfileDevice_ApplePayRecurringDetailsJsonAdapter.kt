/*
 * Reads and writes the JSON form of ClientPaymentProfileDevice.ApplePayRecurringDetails with
 * Moshi. fromJson walks the object key by key. It hands "data" and the two ids to their own
 * adapters and the four flags to one shared Boolean adapter, and records in a bit mask which flags
 * were seen. When every flag is present the constructor is called directly. Otherwise a cached,
 * reflectively found default-arguments constructor builds the object so the missing flags take
 * their declared defaults.
 */
package net.quarotro.android.payments.repo.paymentprofiles.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class ClientPaymentProfileDevice_ApplePayRecurringDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ClientPaymentProfileDevice.ApplePayRecurringDetails>() {

    /**
     * selectName returns a key's position in this list, and the when branches in fromJson are
     * keyed on those positions, so reordering or inserting a name means renumbering the branches.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "paymentProfileId",
        "paymentProfileDeviceId",
        "anprCompatible",
        "selectedForAnpr",
        "selectedForSubscriptions",
        "mitEnabled"
    )

    val dataAdapter: JsonAdapter<ClientPaymentProfileDevice.ApplePayRecurringDetails.Data> =
        moshi.adapter(
            ClientPaymentProfileDevice.ApplePayRecurringDetails.Data::class.java,
            emptySet(),
            "data"
        )

    /**
     * Both id adapters resolve Moshi's String adapter; the declared nullability enforces nothing,
     * since the null check for paymentProfileDeviceId happens in fromJson.
     */
    val paymentProfileIdAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "paymentProfileId"
    )

    val paymentProfileDeviceIdAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "paymentProfileDeviceId"
    )

    /**
     * Shared by all four flags; the "anprCompatible" name only labels the adapter.
     */
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(), "anprCompatible"
    )

    /**
     * Holds the default-arguments constructor after its first reflective lookup so later reads
     * skip getDeclaredConstructor; being volatile, a concurrent first read at worst repeats the
     * lookup.
     */
    @Volatile
    var constructorCache: Constructor<ClientPaymentProfileDevice.ApplePayRecurringDetails>? =
        null

    override fun fromJson(reader: JsonReader): ClientPaymentProfileDevice.ApplePayRecurringDetails {

        var data: ClientPaymentProfileDevice.ApplePayRecurringDetails.Data? = null
        var paymentProfileId: String? = null
        var paymentProfileDeviceId: String? = null
        var anprCompatible = false
        var selectedForAnpr = false
        var selectedForSubscriptions = false
        var mitEnabled = false
        // Bits left set mark boolean properties that were absent and take their default value
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key yields -1 and both its name and value are skipped; a key seen twice
            // keeps the value read last.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    data = dataAdapter.fromJson(reader)
                    // A "data" key present with a null value fails here, while a missing key fails
                    // only after the loop, through missingProperty.
                    if (data == null) throw Util.unexpectedNull("data_", "data", reader)
                }

                // Stays null both when the key is absent and when its value is null.
                1 -> paymentProfileId = paymentProfileIdAdapter.fromJson(reader)

                2 -> {
                    paymentProfileDeviceId = paymentProfileDeviceIdAdapter.fromJson(reader)
                    if (paymentProfileDeviceId == null) throw Util.unexpectedNull(
                        "paymentProfileDeviceId",
                        "paymentProfileDeviceId",
                        reader
                    )
                }

                3 -> {
                    anprCompatible = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("anprCompatible", "anprCompatible", reader)
                    // Clearing bit 3 marks anprCompatible as supplied; bits 3 to 6 match the
                    // constructor positions of the four flags, and bits 0 to 2 are never cleared.
                    mask = mask and 0xFFFF_FFF7.toInt()
                }

                4 -> {
                    selectedForAnpr = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("selectedForAnpr", "selectedForAnpr", reader)
                    mask = mask and 0xFFFF_FFEF.toInt()
                }

                5 -> {
                    selectedForSubscriptions = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "selectedForSubscriptions", "selectedForSubscriptions", reader
                        )
                    mask = mask and 0xFFFF_FFDF.toInt()
                }

                6 -> {
                    mitEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mitEnabled", "mitEnabled", reader)
                    mask = mask and 0xFFFF_FFBF.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFF_FF87 is -1 with bits 3 to 6 cleared, meaning all four flags were read. Example:
        // JSON without mitEnabled leaves mask at 0xFFFF_FFC7, which fails this test and takes the
        // reflective path.
        return if (mask == 0xFFFF_FF87.toInt()) {
            @Suppress("UNCHECKED_CAST")
            ClientPaymentProfileDevice.ApplePayRecurringDetails(
                data ?: throw Util.missingProperty("data_", "data", reader),
                paymentProfileId,
                paymentProfileDeviceId ?: throw Util.missingProperty(
                    "paymentProfileDeviceId", "paymentProfileDeviceId", reader
                ),
                anprCompatible,
                selectedForAnpr,
                selectedForSubscriptions,
                mitEnabled
            )
        } else {
            // The signature is the seven properties followed by an Int mask and a
            // DefaultConstructorMarker, which is how Kotlin compiles a constructor with default
            // arguments.
            val localConstructor = constructorCache ?: ClientPaymentProfileDevice
                .ApplePayRecurringDetails::class.java.getDeclaredConstructor(
                    ClientPaymentProfileDevice.ApplePayRecurringDetails.Data::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorCache = it }

            // Flags whose bit is still set in mask receive the constructor's default instead of
            // the false passed here; the final null fills the marker parameter.
            localConstructor.newInstance(
                data ?: throw Util.missingProperty("data_", "data", reader),
                paymentProfileId,
                paymentProfileDeviceId ?: throw Util.missingProperty(
                    "paymentProfileDeviceId", "paymentProfileDeviceId", reader
                ),
                anprCompatible,
                selectedForAnpr,
                selectedForSubscriptions,
                mitEnabled,
                mask,
                null)
        }

    }

    /**
     * Null is rejected rather than written; callers who want a JSON null wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ClientPaymentProfileDevice.ApplePayRecurringDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("paymentProfileId")
        paymentProfileIdAdapter.toJson(writer, value_.paymentProfileId)
        writer.name("paymentProfileDeviceId")
        paymentProfileDeviceIdAdapter.toJson(writer, value_.paymentProfileDeviceId)
        writer.name("anprCompatible")
        booleanAdapter.toJson(writer, value_.anprCompatible)
        writer.name("selectedForAnpr")
        booleanAdapter.toJson(writer, value_.selectedForAnpr)
        writer.name("selectedForSubscriptions")
        booleanAdapter.toJson(writer, value_.selectedForSubscriptions)
        writer.name("mitEnabled")
        booleanAdapter.toJson(writer, value_.mitEnabled)
        writer.endObject()
    }

    override fun toString(): String {
        // 73 is the exact length of the result: 21 for the prefix, 51 for the type name and 1 for
        // the closing parenthesis.
        return buildString(73) {
            append("GeneratedJsonAdapter(")
            append("ClientPaymentProfileDevice.ApplePayRecurringDetails")
            append(')')
        }
    }
}
