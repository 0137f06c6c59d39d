/*
 * Converts MarketingConsentRequest to and from JSON and keeps the Kotlin default for email when
 * that key is absent. fromJson records in a bit mask which defaulted parameters were read. It then
 * calls the plain constructor if all of them were present, and otherwise the synthetic defaults
 * constructor found by reflection. That reflected constructor is looked up on first need and kept
 * in a field for later calls.
 */
package net.quarotro.android.marketingconsent.models

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

class MarketingConsentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MarketingConsentRequest>() {
    @Volatile
    private var constructor: Constructor<MarketingConsentRequest>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("email", "receiveMarketingCommunication")

    private val emailAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    private val receiveMarketingCommunicationAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "receiveMarketingCommunication")

    override fun fromJson(reader: JsonReader): MarketingConsentRequest {
        reader.beginObject()
        var email: String? = null
        var receiveMarketingCommunication: Boolean? = null
        // All bits set means every defaulted parameter is still unread; bit 0 stands for email.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    email = emailAdapter.fromJson(reader)
                    // Clears bit 0 even when the value is JSON null, so an explicit null email is
                    // kept as given rather than replaced by the default.
                    mask0 = mask0 and -2
                }
                1 -> {
                    // This property has no default, so it takes no bit; absent and null both give
                    // null.
                    receiveMarketingCommunication = receiveMarketingCommunicationAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // -2 means only bit 0 was cleared, that is, email was read. Example:
        // {"receiveMarketingCommunication":true} leaves mask0 at -1 and takes the else branch.
        if (mask0 == -2) {
            return MarketingConsentRequest(
                email = email,
                receiveMarketingCommunication = receiveMarketingCommunication
            )
        } else {
            // Looks up the constructor whose parameters are the two properties, an int mask and
            // Moshi's default-constructor marker.
            val localConstructor: Constructor<MarketingConsentRequest> = this.constructor ?: MarketingConsentRequest::class.java.getDeclaredConstructor(
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructor = it }
            // With mask -1, the set bit 0 makes the constructor use email's default, null, in
            // place of the passed value; the final null fills the marker slot.
            return localConstructor.newInstance(email, receiveMarketingCommunication, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: MarketingConsentRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        // email is written even when it still holds its default value.
        emailAdapter.toJson(writer, value.email)
        writer.name("receiveMarketingCommunication")
        receiveMarketingCommunicationAdapter.toJson(writer, value.receiveMarketingCommunication)
        writer.endObject()
    }

    override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(45, "GeneratedJsonAdapter(MarketingConsentRequest)")
}
