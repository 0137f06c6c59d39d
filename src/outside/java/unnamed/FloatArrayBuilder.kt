/*
 * Growable float buffer: position counts filled slots, and toArray copies out only that prefix.
 * buffer must be assigned before use.
 */
package unnamed

import kotlin.PublishedApi

@PublishedApi
internal class FloatArrayBuilder : ByteBuffer2<FloatArray>() {
    lateinit var buffer: FloatArray
    @JvmField
    var position: Int = 0
    override val size: Int get() = position
    override val toArray get() = buffer.copyOf(position)
    override fun ensureCapacity(minCapacity: Int) {
        if (buffer.size < minCapacity) {
            // Grows to at least double: size 10 needing 12 becomes 20, needing 25 becomes 25.
            buffer = buffer.copyOf(minCapacity.coerceAtLeast(buffer.size * 2))
        }
    }
}
