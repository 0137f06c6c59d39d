/*
 * Finds line-sized text ranges moving forward or backward from an offset. It uses the line layout
 * and per-line direction of layoutResult, which is lateinit and must be assigned before either
 * method runs. Each range is built by rangeOf from two line-edge offsets, computed under the Rtl
 * and Ltr directions. An offset outside the text, or no line left in that direction, gives null.
 */
package unnamed

import androidx.compose.ui.text.style.ResolvedTextDirection

class TextLayoutNavigator : TextSpanBase() {
    lateinit var layoutResult: ScreenState3

    /**
     * Forward search: a negative i starts at the line of offset 0. Otherwise, if i is not the Rtl
     * edge of its line, the next line is used.
     */
    override fun measureSpan(i: Int): IntArray? {
        if (text.length <= 0) {
            return null
        }
        if (i >= text.length) {
            return null
        }
        var lineNumber: Int
        val direction = rtlDirection
        if (i < 0) {
            lineNumber = layoutResult.lineLayout.lineAt(0)
        } else {
            lineNumber = layoutResult.lineLayout.lineAt(i)
            val lineEdgeOffset = getLineEdgeOffset(lineNumber, direction)
            if (lineEdgeOffset != i) {
                lineNumber++
            }
        }
        // Moving past the last line means there is no following range.
        if (lineNumber >= layoutResult.lineLayout.lineCount) {
            return null
        }
        val from = getLineEdgeOffset(lineNumber, direction)
        // The end is exclusive: the Ltr edge plus one.
        val lineEdgeOffset =
            getLineEdgeOffset(lineNumber, ltrDirection) + 1
        return rangeOf(from, lineEdgeOffset)
    }

    /**
     * Backward search: an i past the end starts at the line of the text's length. Otherwise, if i
     * is not one past the Ltr edge of its line, the previous line is used.
     */
    override fun measureSpanReverse(i: Int): IntArray? {
        if (text.length <= 0) {
            return null
        }
        if (i <= 0) {
            return null
        }
        var lineNumber: Int
        val direction = ltrDirection
        if (i > text.length) {
            lineNumber = layoutResult.lineLayout.lineAt(text.length)
        } else {
            lineNumber = layoutResult.lineLayout.lineAt(i)
            val lineEdgeOffset =
                getLineEdgeOffset(lineNumber, direction) + 1
            if (lineEdgeOffset != i) {
                lineNumber--
            }
        }
        if (lineNumber < 0) {
            return null
        }
        val from = getLineEdgeOffset(lineNumber, rtlDirection)
        val lineEdgeOffset =
            getLineEdgeOffset(lineNumber, direction) + 1
        return rangeOf(from, lineEdgeOffset)
    }

    fun getLineEdgeOffset(
        i: Int,
        direction: ResolvedTextDirection,
    ): Int {
        // When the requested direction differs from the line's resolved direction, the result is
        // lineIndexOf(i). Otherwise it is that line's start offset minus one.
        val lineIndex = layoutResult.lineIndexOf(i)
        return if (direction != layoutResult.directionOfLine(lineIndex)) {
            layoutResult.lineIndexOf(i)
        } else {
            ScreenState3.lineStartOffset(layoutResult, i) - 1
        }
    }

    companion object {
        var instance: TextLayoutNavigator? = null
        val rtlDirection = ResolvedTextDirection.Rtl
        val ltrDirection = ResolvedTextDirection.Ltr
    }
}
