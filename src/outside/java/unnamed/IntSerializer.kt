/*
 * Serializes Int values as primitives, writing and reading them directly through the encoder's and
 * decoder's int calls.
 */
package unnamed

import kotlinx.serialization.KSerializer

@PublishedApi
internal object IntSerializer : KSerializer<Int> {
    override val descriptor: SerialDescriptor = PrimitiveDescriptor("kotlin.Int", PrimitiveKinds.IntKind)

    override fun serialize(encoder: ValueEncoder, value: Int) {
        encoder.encodeInt(value)
    }

    override fun deserialize(decoder: Decoder): Int {
        return decoder.decodeInt()
    }
}
