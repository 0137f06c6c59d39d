package unnamed

@JvmInline
value class IntPair(val packed: Long) {
    constructor(x: Int, y: Int) : this(
        // x goes into the high 32 bits, y into the low 32 bits.
        ((x.toLong() and  0xffffffffL) shl 32) or
                (y.toLong() and 0xffffffffL)
    )

    /**
     * Signs survive the round trip: (-1, 2) prints as (-1, 2).
     */
    override fun toString(): String = "(${(packed shr 32).toInt()}, ${(packed and 0xffffffffL).toInt()})"
}
