/*
 * Reads and writes CorporateUpdateOrganizationDetailsResponse, mapping the JSON key "errors" to
 * the error property. fromJson records in mask0 whether that key appeared. If it did, the public
 * constructor is called; otherwise a reflected defaults constructor is looked up once, cached in
 * constructorRef and invoked, so the declared default applies.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class CorporateUpdateOrganizationDetailsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CorporateUpdateOrganizationDetailsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("errors")

    private val errorAdapter: JsonAdapter<CorporateUpdateOrganizationDetailsResponse.Error?> = moshi.adapter(
        CorporateUpdateOrganizationDetailsResponse.Error::class.java,
        emptySet(),
        "error",
    )

    /**
     * Volatile, so a constructor stored by one thread is seen by others; two threads may both look
     * it up, which only repeats the same reflection.
     */
    @Volatile
    private var constructorRef: Constructor<CorporateUpdateOrganizationDetailsResponse>? = null

    override fun fromJson(reader: JsonReader): CorporateUpdateOrganizationDetailsResponse {
        var error: CorporateUpdateOrganizationDetailsResponse.Error? = null
        // All bits set means every parameter still takes its default; clearing bit 0 marks error
        // as supplied, so with "errors" present -1 and -2 gives -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    error = errorAdapter.fromJson(reader)
                    mask0 = mask0 and -0x2
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equals -2 only when "errors" was read, even as JSON null, so an explicit null goes
        // through the plain constructor.
        return if (mask0 == -0x2) {
            CorporateUpdateOrganizationDetailsResponse(error)
        } else {
            // "errors" was absent: use the defaults constructor so the declared default applies.
            val localConstructor = constructorRef ?: CorporateUpdateOrganizationDetailsResponse::class.java
                .getDeclaredConstructor(
                    CorporateUpdateOrganizationDetailsResponse.Error::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // Here the mask is still -1, telling the defaults constructor to ignore the null error
            // argument and use the declared default; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                error,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CorporateUpdateOrganizationDetailsResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("errors")
        errorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(CorporateUpdateOrganizationDetailsResponse)"
}
