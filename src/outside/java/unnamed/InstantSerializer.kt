/*
 * Encodes an Instant as its ISO 8601 string form under a STRING primitive descriptor and parses it
 * back; malformed text makes Instant.parse throw during deserialization.
 */
package unnamed

import kotlin.PublishedApi
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.serialization.KSerializer

@PublishedApi
@ExperimentalTime
internal object InstantSerializer : KSerializer<Instant> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(descriptorName = "kotlin.time.Instant", kind = PrimitiveKind.STRING)

    override fun serialize(
        encoder: Encoder,
        value: Instant,
    ) {
        encoder.encodeString(value = value.toString())
    }

    override fun deserialize(decoder: Decoder): Instant = Instant.parse(decoder.decodeString())
}
