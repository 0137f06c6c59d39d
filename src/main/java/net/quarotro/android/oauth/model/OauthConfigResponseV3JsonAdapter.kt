/*
 * Converts OauthConfigResponseV3 to and from a JSON object whose single required key,
 * providerConfigs, holds an array. Decoding and encoding of each element are left to the list
 * adapter obtained from Moshi, and unknown keys are skipped.
 */
package net.quarotro.android.oauth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import unnamed.ListContainsTrueMapper

class OauthConfigResponseV3JsonAdapter(moshi: Moshi) : JsonAdapter<OauthConfigResponseV3>() {
    private val options: JsonReader.Options = JsonReader.Options.of("providerConfigs")

    /**
     * Built from a parameterized List<ProviderConfig> type, so Moshi supplies a collection adapter
     * that handles each ProviderConfig element.
     */
    private val listOfProviderConfigAdapter: JsonAdapter<List<ProviderConfig>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, ProviderConfig::class.java), emptySet(), "providerConfigs")

    public override fun fromJson(reader: JsonReader): OauthConfigResponseV3 {
        var providerconfigs: List<ProviderConfig>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    providerconfigs = listOfProviderConfigAdapter.fromJson(reader)
                    // An empty array is accepted as an empty list. Only an explicit null fails
                    // here, while an absent key fails after endObject.
                    if (providerconfigs == null) {
                        throw Util.unexpectedNull("providerConfigs",
                            "providerConfigs", reader)
                    }
                }
            }
        }
        reader.endObject()
        if (providerconfigs == null) {
            throw Util.missingProperty("providerConfigs", "providerConfigs",
                reader)
        }
        return OauthConfigResponseV3(providerconfigs)
    }

    public override fun toJson(writer: JsonWriter, value: OauthConfigResponseV3?) {
        // Writing needs a non-null value, and the list is written as it is, even when empty.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("providerConfigs")
        listOfProviderConfigAdapter.toJson(writer, value.providerConfigs)
        writer.endObject()
    }

    public override fun toString(): String {
        return ListContainsTrueMapper.concatWithCapacity(43, "GeneratedJsonAdapter(OauthConfigResponseV3)")
    }
}
