/*
 * Converts TermsResponse to and from JSON and honours the Kotlin default of
 * isMarketingConsentChecked when that key is absent. fromJson records in a bit mask which
 * defaulted parameters were actually read. If all of them were read, it calls the normal
 * constructor. Otherwise it calls the synthetic constructor Kotlin emits for default arguments,
 * which is looked up by reflection and cached in constructorRef.
 */
package net.quarotro.android.verification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

/**
 * Moshi JSON adapter for [TermsResponse].
 */
class TermsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TermsResponse>() {
    val options: JsonReader.Options = JsonReader.Options.of("termsText", "isMarketingConsentChecked")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "termsText")
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(java.lang.Boolean.TYPE, emptySet(), "isMarketingConsentChecked")

    /**
     * Volatile so that a constructor stored by one thread is visible to others that read it later.
     */
    @Volatile
    var constructorRef: Constructor<TermsResponse>? = null

    override fun fromJson(reader: JsonReader): TermsResponse {
        reader.beginObject()
        var termsText: String? = null
        var isMarketingConsentChecked: Boolean? = false
        // All bits set means every defaulted parameter should take its default; bit 1 stands for
        // isMarketingConsentChecked.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    termsText = stringAdapter.fromJson(reader)
                    if (termsText == null) {
                        throw Util.unexpectedNull("termsText", "termsText", reader)
                    }
                }
                1 -> {
                    isMarketingConsentChecked = booleanAdapter.fromJson(reader)
                    if (isMarketingConsentChecked == null) {
                        throw Util.unexpectedNull("isMarketingConsentChecked", "isMarketingConsentChecked", reader)
                    }
                    // A cleared bit marks a parameter that was read, so its default is not used
                    mask = mask and (1 shl 1).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 1 cleared is -3. This is reached only when isMarketingConsentChecked was
        // read, so no default is needed and the plain constructor is used.
        if (mask == -3) {
            if (termsText == null) {
                throw Util.missingProperty("termsText", "termsText", reader)
            }

            return TermsResponse(
                termsText = termsText,
                isMarketingConsentChecked = isMarketingConsentChecked as Boolean
            )
        } else {
            // Example: {"termsText":"a"} leaves mask at -1, so this path runs. Given mask -1, the
            // synthetic constructor ignores the false passed in and applies the declared default.
            val localConstructor: Constructor<TermsResponse> = this.constructorRef ?:
            TermsResponse::class.java.getDeclaredConstructor(
                String::class.java, java.lang.Boolean.TYPE, java.lang.Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            if (termsText == null) {
                throw Util.missingProperty("termsText", "termsText", reader)
            }
            // The trailing null fills the marker parameter that only sets the synthetic
            // constructor's signature apart.
            return localConstructor.newInstance(termsText, isMarketingConsentChecked, mask, null /* DefaultConstructorMarker */)
        }
    }

    /**
     * Always writes both keys, so a value that was read with the default comes back out with an
     * explicit false.
     */
    override fun toJson(writer: JsonWriter, value_: TermsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("termsText")
        stringAdapter.toJson(writer, value_.termsText)
        writer.name("isMarketingConsentChecked")
        booleanAdapter.toJson(writer, value_.isMarketingConsentChecked)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TermsResponse)"
    }
}
