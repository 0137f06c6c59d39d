/*
 * Shows a CharArray as a CharSequence whose length is the mutable size rather than the array
 * length.
 */
package unnamed

import kotlin.text.concatToString

class CharArrayBuffer(val buffer: CharArray) : CharSequence {
    var size = buffer.size

    override operator fun get(index: Int): Char = buffer[index]

    override val length: Int
        get() = size

    /**
     * The end is clamped to size, so with size 3, subSequence(0, 10) returns the first three
     * chars.
     */
    override fun subSequence(
        startIndex: Int,
        endIndex: Int,
    ): CharSequence = buffer.concatToString(startIndex, minOf(endIndex, size))

    override fun toString(): String = buffer.concatToString(endIndex = size)
}
