package unnamed

/**
 * Writes a single row through a prepared statement and steps through positions in both directions.
 */
public abstract class SqlRowWriter() : StepNavigator {
    /**
     * The argument is never read; this only delegates to the no-argument constructor.
     */
    public constructor(ignored: Int) : this()

    public abstract val timestamp: Long

    /** The SQL used to prepare the statement in [insert]. */
    public abstract val sql: String

    public abstract val pendingValue: Any?

    public abstract fun withTransform(name: String, transform: (Any?) -> Any?): SqlRowWriter

    /** Binds [value] onto [statement] before it is stepped. */
    public abstract fun bindStatement(statement: DatabaseStatement, value: Any?)

    /** Position after [index], or -1 when there is none. */
    public abstract fun stepForward(index: Int): Int

    /** Position before [index], or -1 when there is none. */
    public abstract fun stepBackward(index: Int): Int

    /** Returns the next position only if another one follows it. */
    override fun forwardIfFollowed(index: Int): Int {
        val next = stepForward(index)
        if (next == -1) {
            return -1
        }
        // Probing one more step ensures a position is returned only when it is not the last one.
        if (stepForward(next) == -1) {
            return -1
        }
        return next
    }

    override fun backward(index: Int): Int {
        return stepBackward(index)
    }

    override fun forward(index: Int): Int {
        return stepForward(index)
    }

    /** Returns the previous position only if another one precedes it. */
    override fun backwardIfPreceded(index: Int): Int {
        val previous = stepBackward(index)
        if (previous == -1) {
            return -1
        }
        // Probing one more step ensures a position is returned only when it is not the first one.
        if (stepBackward(previous) == -1) {
            return -1
        }
        return previous
    }

    /** Prepares [sql], binds [value] and steps the statement; does nothing when [value] is null. */
    public fun insert(connection: SqlConnection, value: Any?) {
        if (value == null) {
            return
        }
        // use closes the statement after stepping, even when binding or stepping throws.
        connection.prepare(sql).use { statement ->
            bindStatement(statement, value)
            statement.step()
        }
    }

    public companion object {
        @JvmStatic
        public fun describeValue(value: Any, message: String): String {
            return message + " value: " + value
        }

        /** Repacks the lowest [bitCount] bits of 32-bit words [source] into 30-bit limbs in [target]. */
        @JvmStatic
        public fun splitInto30BitLimbs(bitCount: Int, source: IntArray, target: IntArray) {
            // Example: bitCount 64 over two words gives three limbs: 30 bits, 30 bits, then the
            // last 4 bits. target needs ceil(bitCount / 30) entries.
            var bits = bitCount
            var available = 0
            var buffer = 0L
            var sourceIndex = 0
            var targetIndex = 0
            while (bits > 0) {
                // A word is loaded only when fewer than min(30, bits) bits are buffered. The shift
                // is then at most 29, so the buffer stays under 62 bits and fits a Long.
                if (available < Math.min(30, bits)) {
                    buffer = buffer or ((source[sourceIndex].toLong() and 0xffffffffL) shl available)
                    available += 32
                    sourceIndex++
                }
                target[targetIndex] = buffer.toInt() and 0x3fffffff
                targetIndex++
                buffer = buffer ushr 30
                available -= 30
                bits -= 30
            }
        }

        /** Returns -1 when [limbs] holds exactly [value] in its first limb and zeros after it, else 0. */
        @JvmStatic
        public fun isEqualToSmall(limbs: IntArray, length: Int, value: Int): Int {
            // diff is zero only when the first limb equals value and every later limb is zero.
            // length must be at least 1.
            var diff = value xor limbs[0]
            for (index in 1 until length) {
                diff = diff or limbs[index]
            }
            // Branch-free: the inner value is non-negative and zero only when diff is zero. Minus
            // one, then shr 31, gives -1 or 0. The ushr 1 keeps a top-bit diff positive.
            return (((diff ushr 1) or (diff and 1)) - 1) shr 31
        }

        /** Applies the 2x2 [matrix] to the 30-bit limb vectors [f] and [g], shifting the result down by 30 bits. */
        @JvmStatic
        public fun applyMatrixStep(length: Int, f: IntArray, g: IntArray, matrix: IntArray) {
            val m00 = matrix[0].toLong()
            val m01 = matrix[1].toLong()
            val m10 = matrix[2].toLong()
            val m11 = matrix[3].toLong()
            val f0 = f[0].toLong()
            val g0 = g[0].toLong()
            // Only the carry of limb 0 is kept, which produces the 30-bit downward shift.
            var carryF = (m01 * g0 + m00 * f0) shr 30
            var carryG = (g0 * m11 + f0 * m10) shr 30
            for (index in 1 until length) {
                val fi = f[index].toLong()
                val gi = g[index].toLong()
                val nextF = m01 * gi + m00 * fi + carryF
                val nextG = gi * m11 + m10 * fi + carryG
                val previous = index - 1
                // Each result lands one limb lower, masked to 30 bits, while the signed carry
                // moves up.
                f[previous] = nextF.toInt() and 0x3fffffff
                carryF = nextF shr 30
                g[previous] = nextG.toInt() and 0x3fffffff
                carryG = nextG shr 30
            }
            val last = length - 1
            // The top limb keeps the full signed carry unmasked.
            f[last] = carryF.toInt()
            g[last] = carryG.toInt()
        }
    }
}
