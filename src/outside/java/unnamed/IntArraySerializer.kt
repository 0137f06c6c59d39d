/*
 * Serializes IntArray through a primitive-array base class, with IntSerializer for the elements.
 * The overrides report the size, build a GrowableIntArray from an array, make an empty array, and
 * read or write elements one index at a time.
 */
package unnamed

import kotlin.PublishedApi

@PublishedApi
internal object IntArraySerializer :
    PrimitiveArraySerializer<Int, IntArray, GrowableIntArray>(IntSerializer) {
    override fun IntArray.g(): Int = size

    override fun i(
        decoder: CompositeDecoder,
        index: Int,
        builder: GrowableIntArray
    ) {
        // Each decoded int is appended, so elements arrive in index order.
        builder.append(decoder.decodeIntElement(descriptor, index))
    }

    override fun IntArray.j(): GrowableIntArray {
        val lsb = GrowableIntArray()
        lsb.values = this
        lsb.size = this.size
        lsb.ensureCapacity(10)
        return lsb
    }

    override fun m(): IntArray = IntArray(size = 0)

    override fun n(encoder: CompositeEncoder, content: IntArray, size: Int) {
        // Only the first size entries are passed, each with its index and the descriptor.
        for (i in 0 until size) encoder.z(i, content[i], descriptor)
    }
}
