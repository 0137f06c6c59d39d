/*
 * Reads and writes ReceiveMarketingCommunicationSetting as a JSON object. Reading matches each key
 * against a fixed name list and passes its value to a Boolean or String adapter taken from Moshi
 * at construction, and it skips unknown keys. Both fields must end up present and non-null.
 * Writing emits the two keys in a fixed order.
 */
package net.quarotro.android.settings.accountparkinguserclient

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

/**
 * A [JsonAdapter] implementation for [ReceiveMarketingCommunicationSetting].
 */
class ReceiveMarketingCommunicationSettingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReceiveMarketingCommunicationSetting>() {
    /**
     * Index order matters: selectName returns 0 for receiveMarketingCommunication and 1 for
     * countryCode, which matches the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("receiveMarketingCommunication", "countryCode")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "receiveMarketingCommunication"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "countryCode"
        )

    override fun fromJson(reader: JsonReader): ReceiveMarketingCommunicationSetting {
        // Locals start as null, so a key that never appears can be told apart from one that was
        // read.
        var receiveMarketingCommunication: Boolean? = null
        var countryCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, and if a key repeats, the last value read
                // wins.
                0 ->
                    receiveMarketingCommunication =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "receiveMarketingCommunication",
                            "receiveMarketingCommunication",
                            reader
                        )
                1 ->
                    countryCode =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "countryCode",
                            "countryCode",
                            reader
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown key's value is skipped as well, so the next loop pass starts at
                    // a name again.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws only here, after the whole object is read; for example,
        // {"receiveMarketingCommunication":true} fails on countryCode.
        return ReceiveMarketingCommunicationSetting(
            receiveMarketingCommunication = receiveMarketingCommunication ?: throw Util.missingProperty("receiveMarketingCommunication", "receiveMarketingCommunication", reader),
            countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ReceiveMarketingCommunicationSetting?) {
        // A null setting is rejected rather than written as JSON null; the message points to
        // nullSafe() for that case.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("receiveMarketingCommunication")
        booleanAdapter.toJson(writer, value.receiveMarketingCommunication)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value.countryCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReceiveMarketingCommunicationSetting)"
}
