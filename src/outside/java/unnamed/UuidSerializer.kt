/*
 * kotlinx.serialization serializer that writes a Uuid as its string form and reads it back with
 * Uuid.parse, which throws on text that is not a valid Uuid. The descriptor declares it as a
 * primitive named kotlin.uuid.Uuid, so encoders see a plain string value.
 */
package unnamed

import kotlin.PublishedApi
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@PublishedApi
@ExperimentalUuidApi
internal object UuidSerializer : KSerializer<Uuid> {
  override val descriptor: SerialDescriptor = PrimitiveDescriptor("kotlin.uuid.Uuid", ParkingState2.Dismissed.instance)
  override fun serialize(encoder: Encoder, value: Uuid) = encoder.encodeString(value.toString())
  override fun deserialize(decoder: Decoder): Uuid = Uuid.parse(decoder.decodeString())
}
