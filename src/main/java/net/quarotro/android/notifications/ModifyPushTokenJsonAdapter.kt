/*
 * Converts ModifyPushToken to and from JSON without reflection over properties. fromJson matches
 * keys by index and records in a bitmask which defaulted properties appeared. It builds the object
 * with the normal constructor when all of them are present. Otherwise it uses the reflective
 * default-arguments constructor, cached in constructorRef. toJson writes all six properties in a
 * fixed order.
 */
package net.quarotro.android.notifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class ModifyPushTokenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ModifyPushToken>() {

    /**
     * The order here defines the indexes 0 to 5 that fromJson's when branches depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "locale", "uid", "token", "name", "senderId"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * The same String adapter lookup as stringAdapter. The null checks for type and senderId
     * happen in fromJson, not in these adapters.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "locale")

    @Volatile
    private var constructorRef: Constructor<ModifyPushToken>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("ModifyPushToken")
        append(')')
    }

    @Suppress("UNEXPECTED_NULLABILITY_ANNOTATION_WARNING")
    override fun fromJson(reader: JsonReader): ModifyPushToken {
        reader.beginObject()

        var type: String? = null
        var locale: String? = null
        var uid: String? = null
        var token: String? = null
        var name: String? = null
        var senderId: String? = null
        // All bits start set. Reading type through name clears bits 0 to 4 in turn. senderId has
        // no bit because it has no default value.
        var mask: Int = -1

        while (reader.hasNext()) {
            // selectName returns -1 for unknown keys, whose name and value are skipped.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }

                0 -> {
                    type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                    // For example, -1 and not 1 gives binary ...11110, marking type as supplied.
                    mask = mask and 0x000000001.inv()
                }

                1 -> {
                    @Suppress("IncompatibleTypes")
                    locale = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x000000002.inv()
                }

                2 -> {
                    @Suppress("IncompatibleTypes")
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x000000004.inv()
                }

                3 -> {
                    @Suppress("IncompatibleTypes")
                    token = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x000000008.inv()
                }

                4 -> {
                    @Suppress("IncompatibleTypes")
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x000000010.inv()
                }

                5 -> {
                    // An explicit JSON null throws here. A missing senderId is caught after the
                    // loop instead.
                    senderId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("senderId", "senderId", reader)
                }
            }
        }

        reader.endObject()

        // Equality holds only when all five low bits are cleared, meaning every defaulted key was
        // present. The cast of type is then sound.
        if (mask == 0x0000001f.inv()) {
            val senderIdNonNull: String =
                senderId ?: throw Util.missingProperty("senderId", "senderId", reader)

            @Suppress("UNCHECKED_CAST")
            return ModifyPushToken(
                type = type as String,
                locale = locale,
                uid = uid,
                token = token,
                name = name,
                senderId = senderIdNonNull
            )
        }

        // Set bits in mask tell the constructor which defaults to apply. For example, JSON without
        // "type" leaves bit 0 set, so type becomes ANDROID. The trailing marker parameter receives
        // null.
        val ctor = constructorRef ?: ModifyPushToken::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).apply { constructorRef = this }

        // A missing senderId fails on both paths, since it has no default.
        val senderIdNonNull: String =
            senderId ?: throw Util.missingProperty("senderId", "senderId", reader)

        return ctor.newInstance(
            type, locale, uid, token, name, senderIdNonNull, mask, null
        )
    }

    @Suppress("UNEXPECTED_NULLABILITY_ANNOTATION_WARNING")
    override fun toJson(writer: JsonWriter, value: ModifyPushToken?) {
        // Nulls are rejected. Callers needing them wrap this adapter with nullSafe().
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()

        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        // Whether null optional values are written depends on the writer's serializeNulls setting.
        writer.name("locale")
        nullableStringAdapter.toJson(writer, value.locale)

        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)

        writer.name("token")
        nullableStringAdapter.toJson(writer, value.token)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("senderId")
        stringAdapter.toJson(writer, value.senderId)

        writer.endObject()
    }
}
