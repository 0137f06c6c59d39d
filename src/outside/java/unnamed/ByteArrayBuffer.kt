/*
 * A growable byte array buffer in which size counts the used bytes and buffer.size is the
 * capacity.
 */
package unnamed

import kotlin.PublishedApi
import kotlin.ranges.coerceAtLeast

@PublishedApi
internal class ByteArrayBuffer : ByteBuffer<ByteArray>() {
    private var buffer = byteArrayOf()
    private var size = 0
    override fun toByteArray(): ByteArray {
        // Copies only the first size bytes, so any spare capacity is left out.
        return buffer.copyOf(size)
    }

    override fun ensureCapacity(capacity: Int) {
        if (buffer.size >= capacity) return
        // Grows to at least double the current capacity: with 4 bytes, a request for 5 gives 8 and
        // a request for 10 gives 10, and an empty buffer gets exactly the requested amount.
        val newCapacity = capacity.coerceAtLeast(buffer.size * 2)
        buffer = buffer.copyOf(newCapacity)
    }

    override fun size(): Int {
        return size
    }
}
