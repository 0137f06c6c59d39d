package unnamed

import kotlin.PublishedApi
import kotlinx.serialization.KSerializer

@PublishedApi
internal object CharSerializer : KSerializer<Char> {
    /**
     * Describes the value as a primitive char under the serial name "kotlin.Char".
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlin.Char", PrimitiveKind.CHAR)

    override fun serialize(encoder: ValueEncoder, value: Char) {
        encoder.encodeChar(value)
    }

    override fun deserialize(decoder: Decoder): Char {
        return decoder.decodeChar()
    }
}
