/*
 * Encodes a Nanoseconds value as a one-field structure that holds the count as a long at element
 * index 0, and decodes it back. The descriptor is built lazily on first use. Decoding reads
 * element indices until the decoder returns -1, rejects any index other than 0, and fails if the
 * field never appeared.
 */
package unnamed

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.KSerializer

object NanosecondsSerializer : KSerializer<ActionModels.Nanoseconds> {
    override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION, SerialDescriptorProvider(1))

    override fun serialize(encoder: Encoder, value: ActionModels.Nanoseconds) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeLongElement(NanosecondsSerializer.descriptor, 0, value.nanoseconds)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ActionModels.Nanoseconds {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var nanoseconds = 0L
        var seen = false
        while (true) {
            val index = composite.decodeElementIndex(NanosecondsSerializer.descriptor)
            if (index == -1) {
                break
            }
            if (index != 0) {
                throwUnknownField(index)
            }
            nanoseconds = composite.decodeLongElement(NanosecondsSerializer.descriptor, 0)
            seen = true
        }
        composite.endStructure(descriptor)
        // The seen flag tells a missing field apart from a decoded zero, so an absent field is not
        // silently read as 0 nanoseconds.
        if (!seen) {
            throw MissingFieldException("nanoseconds", NanosecondsSerializer.descriptor.serialName)
        }
        return ActionModels.Nanoseconds(nanoseconds)
    }
}
