/*
 * Adapts the first max characters of a CharSequence to java.text.CharacterIterator with one cursor
 * that runs from 0 to max. Position max is the end position and reads as DONE.
 */
package unnamed

import java.text.CharacterIterator

class CharSequenceIterator(private val text: CharSequence, private val max: Int) : CharacterIterator {
    private var index: Int = 0
    override fun clone(): Any =
        try {
            super.clone()
        } catch (e: CloneNotSupportedException) {
            throw InternalError()
        }

    /**
     * max must not exceed text.length, or reading a position below max throws.
     */
    override fun current(): Char =
        if (index == max) {
            DONE
        } else {
            text[index]
        }

    override fun getBeginIndex(): Int = 0
    override fun getEndIndex(): Int = max
    override fun first(): Char {
        index = 0
        return current()
    }

    override fun getIndex(): Int = index
    override fun last(): Char {
        // For empty input max is 0, so last() lands on the end position and returns DONE.
        index = if (max == 0) {
            max
        } else {
            max - 1
        }

        return current()
    }

    override fun next(): Char {
        ++index
        // Clamps at max: with max 3, next() from 2 and every later call return DONE and leave
        // index at 3.
        if (index >= max) {
            index = max
            return DONE
        }

        return current()
    }

    override fun previous(): Char {
        if (index <= 0) return DONE
        --index

        return current()
    }

    override fun setIndex(position: Int): Char {
        if (position > max || position < 0) throw IllegalArgumentException("invalid position")
        index = position
        return current()
    }
}
