/*
 * Returns the five-bit field at bitOffset, so extractBits(0b1100000, 5) is 3.
 */
package unnamed

object BitFields {
    @JvmStatic
    fun extractBits(packedValue: Int, bitOffset: Int): Int = (packedValue shr bitOffset) and 0b11111
}
