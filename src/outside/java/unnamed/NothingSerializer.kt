/*
 * Serializer for kotlin.Nothing. Because Nothing has no values, serialize and deserialize both
 * throw SerializationException, and only the descriptor can be read without failing.
 */
package unnamed

import kotlin.PublishedApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@PublishedApi
internal object NothingSerializer : KSerializer<Nothing> {
    override val descriptor: SerialDescriptor = NothingDescriptor

    override fun serialize(encoder: Encoder, value: Nothing): Unit = throw SerializationException("'kotlin.Nothing' cannot be serialized")

    override fun deserialize(decoder: Decoder): Nothing =
        throw SerializationException("'kotlin.Nothing' does not have instances")
}
