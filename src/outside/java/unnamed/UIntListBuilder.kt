package unnamed

import kotlin.ExperimentalUnsignedTypes
import kotlin.PublishedApi

@PublishedApi
@ExperimentalUnsignedTypes
internal class UIntListBuilder : ByteBuffer2() {

    /**
     * Must be assigned before any method runs; an unset lateinit throws on first access.
     */
    lateinit var elements: IntArray
    var size = 0

    // Grows the storage to at least the requested capacity, doubling when possible
    override fun setCount(count: Int) {
        // Capacity 4 asked for 5 grows to 8, while a request for 20 grows to 20. size is not
        // changed.
        if (elements.size < count) {
            elements =
                elements.copyOf(count.coerceAtLeast(elements.size * 2))
        }
    }

    override fun getCount(): Int = size

    /**
     * Copies only the first size slots, so spare capacity never appears in the result.
     */
    override fun getBuffer(): Any = elements.copyOf(size).toUIntArray()
}
