/*
 * Hand-written kotlinx.serialization serializer for ActionModels.Days, a structure with one
 * required int element, days, at index 0.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DaysSerializer : KSerializer<ActionModels.Days> {
    /**
     * PUBLICATION mode lets concurrent first reads each build a descriptor, but all of them see
     * the first one stored.
     */
    override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        DaysDescriptorProvider()
    }

    override fun serialize(encoder: Encoder, value: ActionModels.Days) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        composite.encodeIntElement(descriptor, 0, value.days)
        composite.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): ActionModels.Days {
        val serial = descriptor
        val composite = decoder.beginStructure(serial)
        var seen0 = false
        var int0 = 0
        // Reads element indexes until DECODE_DONE (-1). For example, {days: 3} yields index 0 and
        // then -1, giving Days(3). A repeated index 0 overwrites the earlier value.
        while(true) {
            val idx = composite.decodeElementIndex(descriptor)
            if(idx == -1){
                break
            }
            when(idx){
                0 -> {
                    int0 = composite.decodeIntElement(descriptor, 0)
                    seen0 = true
                }
                else -> throwUnknownField(idx)
            }
        }
        composite.endStructure(serial)
        // When days is absent this throws instead of defaulting to 0.
        if(!seen0){
            throw MissingFieldException("days", descriptor.serialName)
        }
        return ActionModels.Days(int0)
    }
}
