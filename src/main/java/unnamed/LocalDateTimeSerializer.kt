/*
 * Serializes LocalDateTime as one string: encoding writes the value's toString form and decoding
 * parses it with the ISO format, so values round-trip through text.
 */
package unnamed

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@PublishedApi
internal object LocalDateTimeSerializer : KSerializer<LocalDateTime> {
    /**
     * The primitive string kind makes formats treat the field as a plain string, not a structure.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("kotlinx.datetime.LocalDateTime", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: LocalDateTime) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): LocalDateTime {
        // Malformed text makes parse throw, so decoding fails.
        return LocalDateTime.parse(decoder.decodeString(), LocalDateTime.Formats.ISO)
    }
}
