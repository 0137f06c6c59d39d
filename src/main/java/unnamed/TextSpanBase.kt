package unnamed

abstract class TextSpanBase {
    /**
     * One shared buffer that rangeOf hands back on every call; the caller must copy it before the
     * next call overwrites it.
     */
    @JvmField val rangeBuffer: IntArray = IntArray(2)

    lateinit var text: String

    abstract fun measureSpan(offset: Int): IntArray?

    abstract fun measureSpanReverse(offset: Int): IntArray?

    /**
     * Stores [start] and [end] in [rangeBuffer] and returns it.
     * Returns `null` if either value is negative or both are equal.
     */
    fun rangeOf(start: Int, end: Int): IntArray? {
        // An empty range or a negative index gives null instead of a buffer.
        if (start < 0 || end < 0 || start == end) return null
        val r = rangeBuffer
        r[0] = start
        r[1] = end
        return r
    }
}
