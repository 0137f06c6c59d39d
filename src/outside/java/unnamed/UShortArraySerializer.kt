/*
 * Serializes unsigned short arrays by writing each element as an inline signed short and reading
 * it back with toUShort. A value such as 65535 therefore travels as -1 and returns as 65535. A
 * builder wraps an existing array with its position set to the array's size, and an empty array is
 * the starting value.
 */
package unnamed

import kotlin.ExperimentalUnsignedTypes
import kotlin.PublishedApi
import kotlin.UShort
import kotlin.UShortArray

@ExperimentalUnsignedTypes
@PublishedApi
internal object UShortArraySerializer : PrimitiveArraySerializer<UShort, UShortArray, UShortArrayBuilder>(UShortSerializer) {

    override fun readElement(decoder: StructureDecoder, index: Int, builder: UShortArrayBuilder) =
        builder.append(decoder.decodeInlineElement(descriptor, index).decodeShort().toUShort())

    override fun writeContent(
        encoder: StructureEncoder,
        content: UShortArray,
        size: Int,
    ) {
        for (i in 0 until size) encoder.encodeInlineElement(
                descriptor, i
            ).encodeShort(content[i].toShort())
    }

    override fun UShortArray.collectionSize() = size

    override fun UShortArray.toBuilder(): UShortArrayBuilder {
        val builder = UShortArrayBuilder()
        builder.ref = this
        builder.position = size
        builder.ensureCapacity(10)
        return builder
    }

    override fun empty() = UShortArray(0)
}
