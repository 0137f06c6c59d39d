/*
 * A growable boolean buffer in which size counts the slots in use.
 */
package unnamed

import kotlin.PublishedApi
import kotlin.ranges.coerceAtLeast

@PublishedApi
internal class BooleanArrayBuilder : ByteBuffer2<BooleanArray>() {
    @PublishedApi internal var data = BooleanArray(0)
    @PublishedApi internal var size = 0

    override fun toArray() = data.copyOf(size)

    override fun ensureCapacity(capacity: Int) {
        if (data.size < capacity) {
            // Grows to the larger of the request and twice the current length, so a request for 5
            // on length 4 gives 8.
            data = data.copyOf(capacity.coerceAtLeast(data.size * 2))
        }
    }

    override val position: Int
        get() = size
}
