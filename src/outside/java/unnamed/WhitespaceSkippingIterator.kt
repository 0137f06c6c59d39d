/*
 * Steps through the text's break boundaries and skips any boundary that touches whitespace. The
 * methods built on following move forward and those built on preceding move backward. One pair of
 * methods tests the character at the boundary, and the other pair tests the character just before
 * it. Every method returns -1 once the helper runs out of boundaries.
 */
package unnamed

/**
 * A [BreakIteratorHelper] wrapper that automatically handles whitespace boundaries.
 *
 */
class WhitespaceSkippingIterator(val text: CharSequence, val boundaries: BreakIteratorHelper) : BoundaryFinder {

    override fun previousNonWhitespace(start: Int): Int {
        var index: Int = start
        while (true) {
            index = boundaries.following(index)
            if (index == -1) return -1
            // Only whitespace up to the end of the text.
            if (index == text.length) return -1
            // Example: for the text "a  b" starting at 0 with boundaries at 1 and 3, the boundary
            // at 1 is skipped because it is a space, and 3 is returned.
            if (!text[index].isWhitespace()) return index
        }
    }

    override fun nextNonWhitespace(start: Int): Int {
        var index: Int = start
        while (true) {
            index = boundaries.preceding(index)
            if (index == -1) return -1
            // Here the character at the boundary itself is tested, so a backward boundary that
            // lands on a space is passed over.
            if (!text[index].isWhitespace()) return index
        }
    }

    override fun previousNonWhitespaceEnd(start: Int): Int {
        var index: Int = start
        while (true) {
            index = boundaries.following(index)
            if (index == -1) return -1
            if (!text[index - 1].isWhitespace()) return index
        }
    }

    override fun nextNonWhitespaceEnd(start: Int): Int {
        var index: Int = start
        while (true) {
            index = boundaries.preceding(index)
            if (index == -1) return -1
            // A boundary at 0 has no character before it, so the search ends there instead of
            // reading index -1.
            if (index == 0) return -1
            if (!text[index - 1].isWhitespace()) return index
        }
    }
}
