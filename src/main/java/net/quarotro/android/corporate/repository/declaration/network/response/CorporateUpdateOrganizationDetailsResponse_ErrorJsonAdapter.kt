/*
 * Moshi adapter for the Error nested in the organization details update response, with String
 * properties organizationName and organizationNumber. fromJson marks each property it reads by
 * clearing a mask bit and picks the primary or the cached default-arguments constructor from that
 * mask; toJson writes both names in a fixed order.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class CorporateUpdateOrganizationDetailsResponse_ErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CorporateUpdateOrganizationDetailsResponse.Error>() {

    /**
     * The order of names fixes the indices selectName returns, which the when branches and the
     * mask bits rely on.
     */
    private val options = JsonReader.Options.of("organizationName", "organizationNumber")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "organizationName")

    @Volatile
    private var constructorCache: Constructor<CorporateUpdateOrganizationDetailsResponse.Error>? =
        null

    override fun fromJson(reader: JsonReader): CorporateUpdateOrganizationDetailsResponse.Error {
        var localParams0: String? = null
        var localParams1: String? = null
        // All bits start set and each read clears one: bit 0 for organizationName, bit 1 for
        // organizationNumber. Reading only organizationNumber gives -1 and ~2 = -3, so bit 0 stays
        // set and organizationName takes its default.
        var localMask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    localParams0 = stringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the property stays null
                    // instead of taking its default.
                    localMask = localMask and 1.inv()
                }
                1 -> {
                    localParams1 = stringAdapter.fromJson(reader)
                    localMask = localMask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Both properties were read, so no defaults are needed.
        if (localMask == -4) {
            return CorporateUpdateOrganizationDetailsResponse.Error(
                organizationName = localParams0,
                organizationNumber = localParams1
            )
        }

        // Missing properties get their defaults through the synthetic constructor.
        var localConstructorCache = constructorCache
        if (localConstructorCache == null) {
            // The signature is both properties, an Int mask and the marker class of Kotlin's
            // synthetic default constructor; the trailing null passed below fills that marker.
            localConstructorCache = CorporateUpdateOrganizationDetailsResponse.Error::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
        }

        return localConstructorCache.newInstance(
            localParams0,
            localParams1,
            localMask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CorporateUpdateOrganizationDetailsResponse.Error?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("organizationName")
        stringAdapter.toJson(writer, value_.organizationName)
        writer.name("organizationNumber")
        stringAdapter.toJson(writer, value_.organizationNumber)
        writer.endObject()
    }

    override fun toString(): String = buildString(70) { append("GeneratedJsonAdapter(").append("CorporateUpdateOrganizationDetailsResponse.Error").append(')') }
}
