/*
 * Lets kotlinx.serialization write unsigned ints through the format's signed int support, as an
 * inline wrapper.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes [UInt] as an inline [Int] value.
 */
@PublishedApi
internal object UIntSerializer : KSerializer<UInt> {

    override val descriptor: SerialDescriptor = CoroutineDispatchHelper.createNamedSerializer("kotlin.UInt", IntSerializer)

    override fun serialize(
        encoder: Encoder,
        value: UInt,
    ) {
        // toInt keeps the bits, so 4294967295u is written as -1, and toUInt in deserialize turns
        // it back.
        encoder.encodeInline(descriptor).encodeInt(value.toInt())
    }

    override fun deserialize(decoder: Decoder): UInt =
        decoder.decodeInline(descriptor).decodeInt().toUInt()
}
