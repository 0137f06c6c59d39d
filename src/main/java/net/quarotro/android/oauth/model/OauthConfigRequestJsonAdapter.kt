/*
 * Converts OauthConfigRequest to and from a JSON object with the keys appName, platform and
 * provider. Reading walks the object once, matching each name against the options table. Only
 * after endObject does it check that all three keys were seen. Writing emits the keys in that same
 * fixed order.
 */
package net.quarotro.android.oauth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.ListContainsTrueMapper

class OauthConfigRequestJsonAdapter(moshi: Moshi) : JsonAdapter<OauthConfigRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("appName", "platform", "provider")

    /**
     * One String adapter serves both appName and platform, while the provider enum goes through
     * its own adapter from the same Moshi instance.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "appName")
    private val providerAdapter: JsonAdapter<OAuthProvider> = moshi.adapter(OAuthProvider::class.java, emptySet(), "provider")

    public override fun fromJson(reader: JsonReader): OauthConfigRequest {
        var appname: String? = null
        var platform: String? = null
        var provider: OAuthProvider? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other name. For -1 both
            // the name and the value are skipped, so extra fields are ignored, and a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    appname = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here at once, whereas an absent key leaves the
                    // variable null and fails after endObject.
                    if (appname == null) {
                        throw Util.unexpectedNull("appName", "appName",
                            reader)
                    }
                }

                1 -> {
                    platform = stringAdapter.fromJson(reader)
                    if (platform == null) {
                        throw Util.unexpectedNull("platform", "platform",
                            reader)
                    }
                }

                2 -> {
                    provider = providerAdapter.fromJson(reader)
                    if (provider == null) {
                        throw Util.unexpectedNull("provider", "provider",
                            reader)
                    }
                }
            }
        }
        reader.endObject()
        if (appname == null) {
            throw Util.missingProperty("appName", "appName", reader)
        }
        if (platform == null) {
            throw Util.missingProperty("platform", "platform", reader)
        }
        // For example, {"appName":"a","platform":"b"} passes both earlier checks and throws here
        // for provider.
        if (provider == null) {
            throw Util.missingProperty("provider", "provider", reader)
        }
        return OauthConfigRequest(appname, platform, provider)
    }

    public override fun toJson(writer: JsonWriter, value: OauthConfigRequest?) {
        // Null input is rejected, so nullable values need this adapter wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appName")
        stringAdapter.toJson(writer, value.appName)
        writer.name("platform")
        stringAdapter.toJson(writer, value.platform)
        writer.name("provider")
        providerAdapter.toJson(writer, value.provider)
        writer.endObject()
    }

    public override fun toString(): String {
        return ListContainsTrueMapper.concatWithCapacity(40, "GeneratedJsonAdapter(OauthConfigRequest)")
    }
}
