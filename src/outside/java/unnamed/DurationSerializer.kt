/*
 * Serializes a Duration as its ISO-8601 string, for example 90 seconds as PT1M30S, and parses that
 * string form back on decode.
 */
package unnamed

import kotlin.PublishedApi
import kotlin.time.Duration

@PublishedApi
internal object DurationSerializer : ValueSerializer<Duration> {
    override val descriptor: TypeDescriptor = PrimitiveDescriptor("kotlin.time.Duration", PrimitiveKinds.StringKind)

    override fun serialize(encoder: ValueEncoder, value: Duration) = encoder.encodeString(value.toIsoString())
    override fun deserialize(decoder: ValueDecoder) = Duration.parseIsoString(decoder.decodeString())
}
