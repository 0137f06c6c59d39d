/*
 * Asks the platform Layout for the text range a rectangle covers, choosing segments by granularity
 * and letting the calculator decide, from each segment's bounds and the rectangle, whether that
 * segment counts; the result is the start and end offsets, or null when no segment matches.
 */
package unnamed

import android.graphics.RectF
import android.text.GraphemeClusterSegmentFinder

object TextRangeFinder {
    @JvmStatic
    fun findRangeForRect(
        textLayout: TextLayout,
        rect: RectF,
        granularity: Int,
        calculator: BoundsCalculator,
    ): IntArray? {
        // Granularity 1 segments by the layout's iterator, anything else by grapheme clusters.
        val segmentFinder = when (granularity) {

            1 -> DelegatingSegmentFinder(
                WhitespaceSkippingIterator(
                    textLayout.layout.text,
                    textLayout.segmentIterator()
                )
            )

            else -> GraphemeClusterSegmentFinder(
                textLayout.layout.text,
                textLayout.textPaint
            )
        }
        return textLayout.layout.getRangeForRect(
            rect,
            segmentFinder
        ) { segmentBounds, area ->
            calculator.invoke(segmentBounds, area)
        }
    }
}
