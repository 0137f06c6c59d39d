/*
 * Converts ApiSettingChannel to and from JSON with Moshi. fromJson reads members in any order into
 * nullable locals and records in a bitmask whether message, the one defaulted property, was
 * present. It then calls either the primary constructor or a reflective defaults constructor,
 * which is cached after the first lookup. toJson writes all six properties in a fixed order. The
 * adapters are resolved once from the given Moshi instance and reused on every call.
 */
package net.quarotro.android.settings.notificationcenter.repo.apimodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

public class ApiSettingChannelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiSettingChannel>() {
    /**
     * selectName returns the index in this list, so the order must match the branches in fromJson;
     * names not listed give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "type", "title",
        "message", "selectedValue", "isDisabled")

    /**
     * String adapter shared by key, type and title; a null it returns is turned into an
     * unexpectedNull error by the caller.
     */
    private val keyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "key")

    /**
     * Same String type as keyAdapter, but used only for message, where a null result is kept.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")

    /**
     * Primitive boolean adapter shared by selectedValue and isDisabled.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(), "selectedValue")

    @Volatile
    private var constructorRef: Constructor<ApiSettingChannel>? = null

    override fun fromJson(reader: JsonReader): ApiSettingChannel {
        var key: String? = null
        var type: String? = null
        var title: String? = null
        var message: String? = null
        var selectedValue: Boolean? = null
        var isDisabled: Boolean? = null
        // Bit 3 is cleared once "message" has been read, so its default is not applied.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Duplicate names are not rejected: a later occurrence overwrites the earlier value.
            when (reader.selectName(options)) {
                // An explicit null for a required string fails here at once, while a missing key
                // is reported only after the whole object is read.
                0 -> key = keyAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("key", "key",
                        reader)

                1 -> type = keyAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("type", "type",
                        reader)

                2 -> title = keyAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("title", "title",
                        reader)

                3 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 3 turns -1 into (1 shl 3).inv(), which is -9, the value the
                    // check after endObject tests for.
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> selectedValue = booleanAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("selectedValue", "selectedValue", reader)

                5 -> isDisabled = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "isDisabled", "isDisabled", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 is -9 only when message was present, so every property has an explicit value and
        // the primary constructor can be called directly.
        if (mask0 == (1 shl 3).inv()) {
            return ApiSettingChannel(
                key = key ?: throw JsonUtil.missingProperty("key", "key", reader),
                type = type ?: throw JsonUtil.missingProperty("type", "type", reader),
                title = title ?: throw JsonUtil.missingProperty("title", "title", reader),
                message = message,
                selectedValue = selectedValue ?: throw JsonUtil.missingProperty("selectedValue",
                        "selectedValue", reader),
                isDisabled = isDisabled ?: throw JsonUtil.missingProperty("isDisabled", "isDisabled", reader)
            )
        }
        // Use the synthetic defaults constructor so that omitted properties get their default values.
        val localConstructor: Constructor<ApiSettingChannel> = this.constructorRef
            ?: ApiSettingChannel::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask still has bit 3 set, so the synthetic constructor supplies message's default
        // null; the final argument fills the marker slot, and missing required properties still
        // throw missingProperty.
        return localConstructor.newInstance(
            key ?: throw JsonUtil.missingProperty("key", "key", reader),
            type ?: throw JsonUtil.missingProperty("type", "type", reader),
            title ?: throw JsonUtil.missingProperty("title", "title", reader),
            message,
            selectedValue ?: throw JsonUtil.missingProperty("selectedValue", "selectedValue", reader),
            isDisabled ?: throw JsonUtil.missingProperty("isDisabled", "isDisabled", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiSettingChannel?) {
        // A null value is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        keyAdapter.toJson(writer, value.key)
        writer.name("type")
        keyAdapter.toJson(writer, value.type)
        writer.name("title")
        keyAdapter.toJson(writer, value.title)
        // message is always written, as null when unset, so output read back by fromJson takes the
        // primary constructor path.
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("selectedValue")
        booleanAdapter.toJson(writer, value.selectedValue)
        writer.name("isDisabled")
        booleanAdapter.toJson(writer, value.isDisabled)
        writer.endObject()
    }

    /**
     * 39 is the exact length of the built string: 21 for "GeneratedJsonAdapter(", 17 for
     * "ApiSettingChannel" and 1 for ")".
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ApiSettingChannel").append(')')
    }
}
