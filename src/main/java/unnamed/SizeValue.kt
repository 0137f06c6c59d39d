/*
 * Wraps a packed Int size, with zero meaning unspecified.
 */
package unnamed

@JvmInline
internal value class SizeValue(val packedValue: Int) {
    companion object {
        val UNSPECIFIED = 0

        init {
            Float.NaN.toRawBits()
            Float.NaN.toRawBits()
        }
    }
}
