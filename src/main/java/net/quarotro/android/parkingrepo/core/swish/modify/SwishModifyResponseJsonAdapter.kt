/*
 * Converts SwishModifyResponse to and from JSON for Moshi. fromJson maps each key to an index
 * through options, decodes values with delegate adapters and records in a bitmask which defaulted
 * properties appeared. If all of them appeared it calls the primary constructor. Otherwise it uses
 * Kotlin's synthetic defaults constructor, found by reflection once and cached, and passes the
 * mask so absent fields take their declared defaults. toJson writes the four fields in declaration
 * order.
 */
package net.quarotro.android.parkingrepo.core.swish.modify

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import net.quarotro.android.parking.flows.common.network.models.Parking
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper
import unnamed.JsonBooleanWriter

public class SwishModifyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SwishModifyResponse>() {
    /**
     * selectName returns each name's position in this list, so the when branches 0 to 3 depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "authorizationRequired",
        "redirectUrl",
        "modifiedParking",
        "authorizationReference",
    )

    private val authorizationRequiredAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "authorizationRequired")

    private val redirectUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "redirectUrl")

    private val modifiedParkingAdapter: JsonAdapter<Parking?> = moshi.adapter(Parking::class.java, emptySet(), "modifiedParking")

    /**
     * Set the first time an object with missing fields is read; concurrent first calls may each
     * look it up, and all of them find the same constructor.
     */
    @Volatile
    private var cachedConstructor: Constructor<SwishModifyResponse>? = null

    override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(41, "GeneratedJsonAdapter(SwishModifyResponse)")

    override fun fromJson(reader: JsonReader): SwishModifyResponse {
        var authorizationRequired: Boolean? = null
        var redirectUrl: String? = null
        var modifiedParking: Parking? = null
        var authorizationReference: String? = null
        // Each optional property read clears its bit; the mask is passed to the defaults constructor
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws, since the property is non-nullable and has no
                    // default, and bit 0 is never cleared.
                    authorizationRequired = authorizationRequiredAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("authorizationRequired", "authorizationRequired", reader)
                }
                1 -> {
                    redirectUrl = redirectUrlAdapter.fromJson(reader)
                    // Bits 1 to 3 match the positions of the three defaulted parameters.
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    modifiedParking = modifiedParkingAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    authorizationReference = redirectUrlAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                else -> {}
            }
        }
        reader.endObject()

        // All optional properties were present, so no defaults are needed
        if (mask == 0xfffffff1.toInt()) {
            // Example: reading all three optional keys gives -1 and not 0xE, which is 0xFFFFFFF1;
            // a missing authorizationRequired still throws missingProperty.
            return SwishModifyResponse(
                authorizationRequired = authorizationRequired
                    ?: throw Util.missingProperty("authorizationRequired", "authorizationRequired", reader),
                redirectUrl = redirectUrl,
                modifiedParking = modifiedParking,
                authorizationReference = authorizationReference,
            )
        }

        // Example: reading only redirectUrl leaves the mask at 0xFFFFFFFD, with bits 2 and 3 set,
        // so modifiedParking and authorizationReference default to null.
        val localConstructor = cachedConstructor
            ?: SwishModifyResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Parking::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { cachedConstructor = it }

        // The trailing null fills the DefaultConstructorMarker slot of the synthetic signature.
        return localConstructor.newInstance(
            authorizationRequired
                ?: throw Util.missingProperty("authorizationRequired", "authorizationRequired", reader),
            redirectUrl,
            modifiedParking,
            authorizationReference,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: SwishModifyResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("authorizationRequired")
        // The key name redirectUrl is handed to writeBooleanJson along with the value; no
        // writer.name call for it comes before the next line.
        JsonBooleanWriter.writeBooleanJson(
            value.authorizationRequired,
            authorizationRequiredAdapter,
            writer,
            "redirectUrl",
        )
        redirectUrlAdapter.toJson(writer, value.redirectUrl)
        writer.name("modifiedParking")
        modifiedParkingAdapter.toJson(writer, value.modifiedParking)
        writer.name("authorizationReference")
        redirectUrlAdapter.toJson(writer, value.authorizationReference)
        writer.endObject()
    }
}
