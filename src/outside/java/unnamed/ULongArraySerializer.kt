/*
 * Serializer for ULongArray on the primitive array base. Elements travel as signed Longs and are
 * converted back, and decoding fills a ULongList builder.
 */
package unnamed

import kotlin.ExperimentalUnsignedTypes
import kotlin.PublishedApi
import kotlin.ULongArray

@ExperimentalUnsignedTypes
@PublishedApi
internal object ULongArraySerializer : PrimitiveArraySerializer(ULongSerializer) {

    override fun collectionSize(collection: Any): Int {
        return (collection as ULongArray).size
    }

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: Any) {
        // toULong keeps the bit pattern, so a decoded Long of -1 becomes ULong.MAX_VALUE.
        val value = decoder.decodeInlineElement(descriptor, index).decodeLong().toULong()
        ByteBuffer2.increment(builder as ULongList)
        builder.values[builder.size++] = value
    }

    /**
     * The builder wraps the given array directly, with size equal to its length, and then requests
     * capacity 10.
     */
    override fun toBuilder(collection: Any): Any {
        val values = collection as ULongArray
        val builder = ULongList()
        builder.values = values
        builder.size = values.size
        builder.ensureCapacity(10)
        return builder
    }

    override fun createArray() = ULongArray(0)

    override fun writeContents(encoder: CompositeEncoder, collection: Any, count: Int) {
        (collection as ULongArray).apply {
            for (x in 0 until count) {
                encoder.encodeInlineElement(descriptor, x).encodeLong(this[x].toLong())
            }
        }
    }

}
