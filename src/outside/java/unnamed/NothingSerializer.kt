package unnamed

import kotlin.PublishedApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.KSerializer

@PublishedApi
internal object NothingSerializer : KSerializer<Nothing> {
    override val descriptor: SerialDescriptor = NothingDescriptor

    override fun serialize(encoder: ValueEncoder, value: Nothing): Unit = throw SerializationException("'kotlin.Nothing' cannot be serialized")

    override fun deserialize(decoder: Decoder): Nothing =
        throw SerializationException("'kotlin.Nothing' does not have instances")
}
