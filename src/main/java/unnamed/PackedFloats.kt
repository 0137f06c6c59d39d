/*
 * Packs two floats' raw bits into one Long, the first value in the high half.
 */
package unnamed

object PackedFloats {
    const val ZERO: Int = 0

    fun packFloats(val1: Float, val2: Float) =
        (val1.toRawBits().toLong() shl 32) or (val2.toRawBits().toLong() and 0xffffffffL)
}
