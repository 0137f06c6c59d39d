/*
 * Serializes a JSON literal so that it keeps its JSON type: quoted strings stay strings, and
 * unquoted content is written as the first matching number or boolean, or else as a string. It
 * requires JSON encoders and decoders, and decoding accepts the whole element only if it is a
 * literal.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonLiteral

object JsonLiteralSerializer : KSerializer<JsonLiteral> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: JsonLiteral) {
        val jsonEncoder = encoder.requireJsonEncoder()
        val content = value.content
        when {
            value.isString -> jsonEncoder.encodeString(content)
            // Order matters: content like 5 must reach the Long branch before the Double one, or
            // it would be written as 5.0.
            content.toLongOrNull() != null -> {
                jsonEncoder.encodeLong(content.toLong())
            }

            // Content above Long.MAX_VALUE, such as 18446744073709551615, is carried as its
            // two's-complement Long and written through the ULong inline descriptor.
            content.toULongOrNull() != null -> {
                jsonEncoder.encodeInline(descriptor = ULong.serializer().descriptor)
                    .encodeLong(content.toULong().toLong())
            }

            content.toDoubleOrNull() != null -> {
                jsonEncoder.encodeDouble(content.toDouble())
            }

            // Only lowercase true or false match; any other text falls through to a plain string.
            content.toBooleanStrictOrNull() != null -> {
                jsonEncoder.encodeBoolean(content.toBooleanStrict())
            }

            else -> {
                jsonEncoder.encodeString(content)
            }
        }
    }

    override fun deserialize(decoder: Decoder): JsonLiteral {
        val decodedElement = decoder.requireJsonDecoder().decodeJsonElement()
        if (decodedElement !is JsonLiteral) {
            throw jsonDecodingException(-1, "Unexpected JSON element, expected JsonLiteral, had ${decodedElement::class}", decodedElement.toString())
        }
        return decodedElement
    }
}
