/*
 * Behaves according to kind. Kind 0 packs a two-float list into a PackedOffset, or turns false
 * into the NaN constant. Other kinds delete every WorkProgress row through the given connection.
 */
package unnamed

class MultiPurposeLambda(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> if (p1 == false) {
                // Both coordinates packed as NaN
                PackedOffset(9205357640488583168L)
            } else {
                val list = p1 as List<*>
                val x = list[0] as Float
                val y = list[1] as Float
                // x takes the high 32 bits and y the low 32. The mask stops y's sign extension
                // from overwriting x: y = -1f (bits 0xBF800000) would otherwise fill the top half
                // with ones.
                PackedOffset((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
            }
            else -> {
                val statement = (p1 as DbConnection).prepare("DELETE FROM WorkProgress")
                // finally closes the statement even if step throws.
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
        }
    }
}
