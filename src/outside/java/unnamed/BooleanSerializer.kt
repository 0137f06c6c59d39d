/*
 * Serializes Boolean values by handing them straight to the encoder's and decoder's Boolean
 * primitives, under a descriptor of primitive kind BOOLEAN.
 */
package unnamed

import kotlin.PublishedApi

@PublishedApi
internal object BooleanSerializer : KSerializer<Boolean> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlin.Boolean", PrimitiveKind.BOOLEAN)

    override fun serialize(encoder: Encoder, value: Boolean) = encoder.encodeBoolean(value)
    override fun deserialize(decoder: Decoder): Boolean = decoder.decodeBoolean()
}
