/*
 * Reads a JSON object into SwishStartResponse and writes one back, using one shared String adapter
 * for both fields. fromJson matches each name against a prebuilt option list and collects values
 * into nullable locals. It builds the object only after endObject, so the fields may arrive in any
 * order.
 */
package net.quarotro.android.parkingrepo.core.swish.start

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [SwishStartResponse]. Both fields are required; unknown
 * fields are skipped.
 */
class SwishStartResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SwishStartResponse>() {
    /**
     * The order of these names fixes the branch numbers in fromJson: 0 is authorizationReference
     * and 1 is redirectUrl.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "authorizationReference",
        "redirectUrl",
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, setOf(), "authorizationReference")

    override fun fromJson(reader: JsonReader): SwishStartResponse {
        var authorizationReference: String? = null
        var redirectUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once, while a key that is absent is caught
                // only after the loop.
                0 -> authorizationReference = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("authorizationReference", "authorizationReference", reader)
                1 -> redirectUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("redirectUrl", "redirectUrl", reader)
                -1 -> {
                    // selectName returns -1 for any name not in options. Both the name and its
                    // value must be skipped so the reader stays positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key missing from the object leaves its local null and fails here; if a key appears
        // twice, the last value wins.
        val ref = authorizationReference
            ?: throw Util.missingProperty("authorizationReference", "authorizationReference", reader)
        val redirect = redirectUrl
            ?: throw Util.missingProperty("redirectUrl", "redirectUrl", reader)
        return SwishStartResponse(authorizationReference = ref, redirectUrl = redirect)
    }

    override fun toJson(writer: JsonWriter, value: SwishStartResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("authorizationReference")
        stringAdapter.toJson(writer, value.authorizationReference)
        writer.name("redirectUrl")
        stringAdapter.toJson(writer, value.redirectUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SwishStartResponse)"
}
