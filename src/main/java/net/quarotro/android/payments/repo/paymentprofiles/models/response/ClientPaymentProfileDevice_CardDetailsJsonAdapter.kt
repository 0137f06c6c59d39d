/*
 * Reads and writes ClientPaymentProfileDevice.CardDetails as JSON. Names are matched against
 * options, the nested "data" object goes to its own adapter, and the four flags share one Boolean
 * adapter. While reading, a mask starting at -1 loses one bit per flag found. If all four flags
 * arrived, the constructor is called plainly; otherwise a reflectively found default-arguments
 * constructor, cached in constructorCache, receives the mask so the absent flags take their
 * defaults.
 */
package net.quarotro.android.payments.repo.paymentprofiles.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

@Suppress("unused")
class ClientPaymentProfileDevice_CardDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ClientPaymentProfileDevice.CardDetails>() {

    /**
     * The index of each name here is the branch number in fromJson's when, so the list and the
     * branches must change together.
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

    val dataAdapter: JsonAdapter<ClientPaymentProfileDevice.CardDetails.Data> =
        moshi.adapter(ClientPaymentProfileDevice.CardDetails.Data::class.java, emptySet(), "data")

    val paymentProfileIdAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "paymentProfileId"
        )

    val paymentProfileDeviceIdAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "paymentProfileDeviceId"
        )

    /**
     * Looked up with the boxed Boolean class, for which Moshi's adapter returns null on a JSON
     * null, letting the elvis checks below name the offending key.
     */
    val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "anprCompatible"
        )

    /**
     * Filled on the first read that lacks a flag; volatile so other threads see the stored
     * constructor, and a race only repeats the lookup.
     */
    @Volatile
    var constructorCache: Constructor<ClientPaymentProfileDevice.CardDetails>? = null

    override fun fromJson(reader: JsonReader): ClientPaymentProfileDevice.CardDetails {

        var data: ClientPaymentProfileDevice.CardDetails.Data? = null
        var paymentProfileId: String? = null
        var paymentProfileDeviceId: String? =
            null
        var anprCompatible = false
        var selectedForAnpr = false
        var selectedForSubscriptions = false
        var mitEnabled = false
        // Bits left set mark boolean properties that were absent and take their default value
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in options return -1 and are skipped with their values; a repeated key
            // overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    data = dataAdapter.fromJson(reader)
                    // An explicit null for "data" is rejected here; an absent "data" is caught
                    // later by missingProperty.
                    if (data == null) throw Util.unexpectedNull("data_", "data", reader)
                }

                // Accepts absence and null alike, both leaving the value null.
                1 -> paymentProfileId = paymentProfileIdAdapter.fromJson(reader)

                2 -> {
                    paymentProfileDeviceId = paymentProfileDeviceIdAdapter.fromJson(reader)
                    if (paymentProfileDeviceId == null) throw Util.unexpectedNull(
                        "paymentProfileDeviceId", "paymentProfileDeviceId", reader
                    )
                }

                3 -> {
                    anprCompatible = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "anprCompatible",
                            "anprCompatible", reader
                        )
                    // Each flag clears its own bit, 3 for anprCompatible up to 6 for mitEnabled,
                    // matching the flags' positions among the constructor parameters.
                    mask = mask and 0xFFFF_FFF7.toInt()
                }

                4 -> {
                    selectedForAnpr = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "selectedForAnpr",
                            "selectedForAnpr", reader
                        )
                    mask = mask and 0xFFFF_FFEF.toInt()
                }

                5 -> {
                    selectedForSubscriptions = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "selectedForSubscriptions",
                            "selectedForSubscriptions", reader
                        )
                    mask = mask and 0xFFFF_FFDF.toInt()
                }

                6 -> {
                    mitEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "mitEnabled",
                            "mitEnabled", reader
                        )
                    mask = mask and 0xFFFF_FFBF.toInt()
                }
            }
        }
        reader.endObject()
        // Equality holds only when bits 3 to 6 are all cleared. Example: JSON with just "data" and
        // "paymentProfileDeviceId" leaves mask at -1, so the else branch runs and all four flags
        // take their constructor defaults.
        return if (mask == 0xFFFF_FF87.toInt()) {
            @Suppress("UNCHECKED_CAST")
            ClientPaymentProfileDevice.CardDetails(
                data ?: throw Util.missingProperty("data_", "data", reader),
                paymentProfileId,
                paymentProfileDeviceId ?: throw Util.missingProperty(
                    "paymentProfileDeviceId",
                    "paymentProfileDeviceId",
                    reader
                ),
                anprCompatible, selectedForAnpr, selectedForSubscriptions, mitEnabled
            )
        } else {
            // Seven property types, then Int for the mask and the marker type: the parameter list
            // Kotlin generates for a constructor with default arguments.
            val localConstructor: Constructor<ClientPaymentProfileDevice.CardDetails> =
                constructorCache
                    ?: ClientPaymentProfileDevice.CardDetails::class.java.getDeclaredConstructor(
                        ClientPaymentProfileDevice.CardDetails.Data::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorCache = it }

            // The required fields are still checked here, and the trailing null is passed for the
            // marker parameter.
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
                null
            )
        }
    }

    /**
     * Throws on a null value; wrapping with nullSafe() turns a null into a JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: ClientPaymentProfileDevice.CardDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes all seven keys in options order, each value through the same adapter used to read
        // it.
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
        // 60 is the exact length of "GeneratedJsonAdapter(" plus the type name plus ")".
        return buildString(60) {
            append("GeneratedJsonAdapter(")
            append("ClientPaymentProfileDevice.CardDetails")
            append(')')
        }
    }
}
