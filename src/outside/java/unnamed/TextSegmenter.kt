package unnamed

import java.text.BreakIterator

class TextSegmenter : TextSegmentIterator() {
    lateinit var impl: BreakIterator

    override fun measureSpan(offset: Int): IntArray? {
        val len = text.length
        // Empty text, or an offset at or past the end, has no segment. A negative offset is
        // treated as 0.
        if (len <= 0 || offset >= len) return null

        var start = if (offset < 0) 0 else offset

        // Move forward until the start sits on a boundary
        while (!impl.isBoundary(start)) {
            // A DONE result means there is no boundary after this offset, so no segment can start
            // here.
            start = impl.following(start)
            if (start == BreakIterator.DONE) return null
        }

        // Now from start, the next following() call gives the segment end
        val end = impl.following(start)
        if (end == BreakIterator.DONE) return null

        // The segment runs from boundary start up to the next boundary, end.
        return rangeOf(start, end)
    }

    override fun measureSpanReverse(offset: Int): IntArray? {
        val len = text.length
        if (len <= 0 || offset <= 0) return null

        // An offset past the end is treated as the text length.
        var end = if (offset > len) len else offset

        // Move backward until the end sits on a boundary
        while (!impl.isBoundary(end)) {
            end = impl.preceding(end)
            if (end == BreakIterator.DONE) return null
        }

        // Now find the preceding boundary before 'end'
        val start = impl.preceding(end)
        // DONE means end is the first boundary, so there is no segment before it.
        if (start == BreakIterator.DONE) return null

        return rangeOf(start, end)
    }

    companion object {
        @JvmField
        var instance: TextSegmenter? = null
    }
}
