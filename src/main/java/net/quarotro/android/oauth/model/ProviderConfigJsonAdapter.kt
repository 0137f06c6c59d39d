/*
 * Converts ProviderConfig to and from a JSON object with Moshi. Reading stores each known key in a
 * nullable local through shared delegate adapters and skips unknown keys. It then builds the
 * object, throwing if any key was absent, while a JSON null for any field throws at once. Writing
 * emits all seven keys in a fixed order.
 */
package net.quarotro.android.oauth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Delegate adapters are looked up once from the given Moshi instance at construction and reused
 * for every read and write.
 */
internal class ProviderConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProviderConfig>() {
    /**
     * The order of names here fixes the indexes selectName returns: clientId is 0, provider is 6,
     * and -1 means a name not in this list.
     */
    private val options =
        JsonReader.Options.of(
            "clientId",
            "redirectUri",
            "scope",
            "providerRegistrationId",
            "appName",
            "platform",
            "provider",
        )

    /**
     * Shared by the five String properties; the last argument names the property for error
     * messages.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "clientId")

    /**
     * Built from a parameterized List<String> type so each element is read as a string.
     */
    private val listOfStringAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "scope")

    private val oauthProviderAdapter = moshi.adapter<OAuthProvider>(OAuthProvider::class.java, emptySet(), "provider")

    /**
     * A key repeated in the input overwrites the earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): ProviderConfig {
        var clientId: String? = null
        var redirectUri: String? = null
        var scope: List<String>? = null
        var providerRegistrationId: String? = null
        var appName: String? = null
        var platform: String? = null
        var provider: OAuthProvider? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    clientId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("clientId", "clientId", reader)
                1 ->
                    redirectUri =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("redirectUri", "redirectUri", reader)
                2 -> scope = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scope", "scope", reader)
                3 ->
                    providerRegistrationId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("providerRegistrationId", "providerRegistrationId", reader)
                4 ->
                    appName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("appName", "appName", reader)
                5 -> platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform", "platform", reader)
                6 -> provider = oauthProviderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider", "provider", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue must follow skipName so the reader moves past this key's value and
                    // on to the next name.
                    reader.skipValue()
                }
            }
        }
        // The object is fully consumed before the required checks below, so a missing key is
        // reported only after reading ends.
        reader.endObject()
        // Example: input with every key except platform throws missingProperty for platform; an
        // empty scope array is accepted because only absence or null is rejected.
        return ProviderConfig(
            clientId = clientId ?: throw Util.missingProperty("clientId", "clientId", reader),
            redirectUri = redirectUri ?: throw Util.missingProperty("redirectUri", "redirectUri", reader),
            scope = scope ?: throw Util.missingProperty("scope", "scope", reader),
            providerRegistrationId =
                providerRegistrationId
                    ?: throw Util.missingProperty("providerRegistrationId", "providerRegistrationId", reader),
            appName = appName ?: throw Util.missingProperty("appName", "appName", reader),
            platform = platform ?: throw Util.missingProperty("platform", "platform", reader),
            provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ProviderConfig?,
    ) {
        // A null value cannot be written here; the adapter must be wrapped with nullSafe to emit a
        // JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, and every property is written
        // because none is nullable.
        writer.beginObject()
        writer.name("clientId")
        stringAdapter.toJson(writer, value_.clientId)
        writer.name("redirectUri")
        stringAdapter.toJson(writer, value_.redirectUri)
        writer.name("scope")
        listOfStringAdapter.toJson(writer, value_.scope)
        writer.name("providerRegistrationId")
        stringAdapter.toJson(writer, value_.providerRegistrationId)
        writer.name("appName")
        stringAdapter.toJson(writer, value_.appName)
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.name("provider")
        oauthProviderAdapter.toJson(writer, value_.provider)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProviderConfig)"
}
