package unnamed

import java.text.BreakIterator

/**
 * Finds word boundaries in the text with a [BreakIterator].
 */
class WordBoundaryFinder : TextSpanBase() {
    /**
     * Boundaries from impl are used as indexes into text. Reading impl before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var impl: BreakIterator

    override fun measureSpan(initialCursor: Int): IntArray? {
        // Returns null for empty text or a cursor at or past the end. A negative cursor is clamped
        // to 0.
        if (text.isEmpty() || initialCursor >= text.length) return null

        var cursor = initialCursor.coerceAtLeast(0)

        // Iterate through boundaries starting from the initial cursor position.
        while (cursor != BreakIterator.DONE) {
            // If we are currently in a word or at its beginning, try to form a valid span.
            if (isWordChar(cursor) || (isWordChar(cursor) && (cursor == 0 || !isWordChar(cursor - 1)))) {
                // The span runs from cursor to the next break that impl reports after it.
                val nextBoundary = impl.following(cursor)
                // Only a break at a word-to-non-word transition ends a span. Otherwise the search
                // stops with null and does not continue.
                if (nextBoundary != BreakIterator.DONE && isWordEnd(nextBoundary)) {
                    return rangeOf(cursor, nextBoundary)
                }
                return null
            }
            
            // A non-word position jumps ahead to the next boundary. DONE ends the loop.
            cursor = impl.following(cursor)
        }
        return null
    }

    override fun measureSpanReverse(initialCursor: Int): IntArray? {
        // Returns null for empty text or a cursor at or before 0. A cursor past the end is clamped
        // to text.length.
        if (text.isEmpty() || initialCursor <= 0) return null

        var cursor = initialCursor.coerceAtMost(text.length)

        // Iterate backwards through boundaries.
        while (cursor != BreakIterator.DONE) {
            if (cursor <= 0 || isWordChar(cursor - 1) || isWordEnd(cursor)) {
                val startBoundary = impl.preceding(cursor)
                // The start must open a word: it is a word char with no word char before it, or it
                // sits at index 0.
                if (startBoundary != BreakIterator.DONE && isWordChar(startBoundary) && (startBoundary == 0 || !isWordChar(startBoundary - 1))) {
                    return rangeOf(startBoundary, cursor)
                }
                return null
            }
            
            cursor = impl.preceding(cursor)
        }
        return null
    }

    fun isWordChar(index: Int): Boolean {
        if (index < 0 || index >= text.length) return false
        // Letters and digits count as word chars. Punctuation, spaces and underscore do not.
        val codePoint = text.codePointAt(index)
        return java.lang.Character.isLetterOrDigit(codePoint)
    }

    fun isWordEnd(index: Int): Boolean {
        // index is an exclusive end, so 0 can never end a word. text.length counts as an end when
        // a word char precedes it.
        if (index <= 0) return false
        // Check if there's a transition from a word character to a non-word character at this boundary.
        return isWordChar(index - 1) && (index == text.length || !isWordChar(index))
    }

    companion object {
        @JvmField
        var instance: WordBoundaryFinder? = null
    }
}
