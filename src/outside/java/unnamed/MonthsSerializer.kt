/*
 * Encodes DateUnit.Months as a structure with a single int element at index 0 and decodes it back,
 * requiring that element to be present.
 */
package unnamed

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.KSerializer

internal object MonthsSerializer : KSerializer<DateUnit.Months> {
    override fun serialize(encoder: Encoder, value: DateUnit.Months) {
        encoder.encodeStructure(descriptor) {
            encodeIntElement(
                descriptor,
                0,
                value.months
            )
        }
    }

    override fun deserialize(decoder: Decoder): DateUnit.Months {
        var seen = false
        var months = 0

        decoder.decodeStructure(descriptor) {
            // Reads element indices until DECODE_DONE. Index 0 stores the int and marks it as
            // seen, and any other index goes to throwUnknownField. A repeated index 0 overwrites
            // months with the later value.
            do {
                when (val index = decodeElementIndex(MonthsSerializer.descriptor)) {
                    0 -> {
                        months = decodeIntElement(MonthsSerializer.descriptor, 0)
                        seen = true
                    }

                    CompositeDecoder.DECODE_DONE -> {
                        break
                    }

                    else -> throwUnknownField(index)
                }
            } while (true)
        }

        // seen tells a missing field apart from a decoded zero, since months also starts at 0.
        if (!seen) {
            throw MissingFieldException("months", descriptor.serialName)
        }
        return DateUnit.Months(months)
    }

    override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION, MonthsDescriptorFactory())
}
