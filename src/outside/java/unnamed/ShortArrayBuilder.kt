/*
 * Growable short array buffer: snapshot copies the first size elements, and each growth at least
 * doubles the capacity.
 */
package unnamed

@PublishedApi
internal class ShortArrayBuilder : ByteBuffer2<ShortArray>() {
    lateinit var buffer: ShortArray

    @JvmField
    var size: Int = 0

    override fun size(): Int {
        return size
    }

    override fun snapshot(): ShortArray {
        return buffer.copyOf(size)
    }

    override fun ensureCapacity(requiredCapacity: Int) {
        val current = this.buffer
        if (current.size < requiredCapacity) {
            // From 4 slots, needing 5 grows the buffer to 8, while needing 20 grows it to 20.
            this.buffer = current.copyOf(requiredCapacity.coerceAtLeast(current.size * 2))
        }
    }
}
