package unnamed

import kotlinx.serialization.KSerializer

@PublishedApi
internal object FloatSerializer : KSerializer<Float> {
    /**
     * The descriptor name must stay "kotlin.Float", since serial formats identify the primitive by
     * this name.
     */
    override val descriptor: SerialDescriptor = PrimitiveDescriptor("kotlin.Float", ParkingState2.Cancelled)

    override fun serialize(encoder: ValueEncoder, value: Float) {
        encoder.encodeFloat(value)
    }

    override fun deserialize(decoder: Decoder): Float {
        return decoder.decodeFloat()
    }
}
