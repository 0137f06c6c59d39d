/*
 * Serializes a Char as a primitive CHAR value named "kotlin.Char": it passes the value straight to
 * the encoder and reads it straight back from the decoder, with no conversion.
 */
package unnamed

import kotlin.PublishedApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@PublishedApi
internal object CharSerializer : KSerializer<Char> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlin.Char", PrimitiveKind.CHAR)

    override fun serialize(encoder: Encoder, value: Char) {
        encoder.encodeChar(value)
    }

    override fun deserialize(decoder: Decoder): Char {
        return decoder.decodeChar()
    }
}
