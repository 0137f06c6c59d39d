/*
 * Extends a serializer for a non-null type so it also handles null, writing a null marker or
 * delegating to the wrapped serializer. Equality and hash depend only on that wrapped serializer.
 */
package unnamed

import kotlin.PublishedApi
import kotlinx.serialization.KSerializer

@PublishedApi
internal class NullableSerializer<T : Any>(
    val serializer: KSerializer<T>,
) : KSerializer<T?> {
    override val descriptor: SerialDescriptor = TypeWrapper(serializer.descriptor)

    override fun serialize(encoder: ValueEncoder, value: T?) {
        if (value != null)
            encoder.encodeSerializableValue(serializer, value)
        else
            encoder.encodeNull()
    }

    /**
     * Delegates only when the decoder reports a non-null mark, and otherwise yields null.
     */
    override fun deserialize(decoder: Decoder): T? =
        if (decoder.decodeNotNullMark()) decoder.decodeSerializableValue(serializer) else null


    override fun equals(other: Any?): Boolean =
        this === other || (other != null && this::class == other::class &&
                serializer == (other as NullableSerializer<*>).serializer)


    override fun hashCode(): Int = serializer.hashCode()
}
