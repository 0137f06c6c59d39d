/*
 * Finds one line span in chars, going forward or backward from an offset, and returns it through
 * rangeOf.
 */
package unnamed

/**
 * Splits text into segments separated by newlines.
 */
internal class LineSegmentHelper : TextSpanBase() {
    override fun measureSpan(start: Int): IntArray? {
        var start = start
        val thisLen = chars.length
        // Empty text or a start at or past the end gives null; a negative start is clamped to 0
        // below.
        if (thisLen <= 0 || start >= thisLen) {
            return null
        }
        if (start < 0) start = 0
        // skip newlines in front of the next segment
        while (start < thisLen &&
            chars[start] == '\n' &&
            (chars[start] == '\n' || start != 0 && chars[start - 1] != '\n')
        ) start++
        if (start >= thisLen) {
            // no ranges
            return null
        }

        // The span starts at the first non-newline char and ends at the next line boundary, so
        // "ab\ncd" from 0 gives the range 0 until 2.
        var end = start + 1
        while (end < thisLen && !isLineBoundary(end)) end++
        return rangeOf(start, end)
    }

    override fun measureSpanReverse(start: Int): IntArray? {
        var start = start
        val thisLen = chars.length
        if (thisLen <= 0 || start <= 0) {
            return null
        }
        if (start > thisLen) start = thisLen
        // walk back past any trailing newline(s) to a line end
        while (start > 0 && chars[start - 1] == '\n' && !isLineBoundary(start)) start--
        if (start <= 0) {
            return null
        }

        var end = start - 1
        // Walks back to the char right after the previous newline, or to 0; "ab\ncd" from 5 gives
        // the range 3 until 5.
        while (end > 0 && (chars[end] == '\n' || end != 0 && chars[end - 1] != '\n')) end--
        return rangeOf(end, start)
    }

    /**
     * True at an offset just after a non-newline char that is followed by a newline or the end of
     * the text.
     */
    fun isLineBoundary(end: Int): Boolean {
        return end > 0 && chars[end - 1] != '\n' && (end == chars.length || chars[end] == '\n')
    }

    companion object {
        var cachedInstance: LineSegmentHelper? = null
    }
}
