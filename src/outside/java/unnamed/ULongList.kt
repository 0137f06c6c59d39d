/*
 * Growable buffer of unsigned longs whose values array may be longer than the logical size; copies
 * are trimmed to size.
 */
package unnamed

import kotlin.ExperimentalUnsignedTypes
import kotlin.PublishedApi
import kotlin.ULongArray

@ExperimentalUnsignedTypes
@PublishedApi
internal class ULongList : ByteBuffer2() {
    var values = ULongArray(0)
    private var size: Int = 0

    override fun getSize(): Int {
        return size
    }

    override fun copyToArray(): Any {
        return values.copyOf(size)
    }

    override fun ensureCapacity(newSize: Int) {
        if (values.size < newSize) {
            val currentValueSize = values.size
            // Growth at least doubles: from 4 with 5 needed it becomes 8; with 20 needed, 20.
            val newValueSize = newSize.coerceAtLeast(currentValueSize * 2)
            values = values.copyOf(newValueSize)
        }
    }
}
