/*
 * Splits the text into page-sized ranges for accessibility navigation, using the paragraph layout
 * in layoutResult and the height of node. measureSpan pages forward from an index and
 * measureSpanReverse pages backward. Each returns a range built by rangeOf, or null, and each
 * picks the edge of a line through getLineBoundary. node and layoutResult must both be assigned
 * before either method is called.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.style.ResolvedTextDirection

/**
 * Moves through the text one page at a time, a page being as high as the bounds of [node].
 */
class AccessibilityTextNavigator : TextSpanBase() {
    lateinit var node: SemanticsNode
    lateinit var layoutResult: LayoutResult

    //region TextSpanBase overrides
    override fun measureSpan(index: Int): IntArray? {
        if (text.length <= 0) {
            return null
        }
        if (index >= text.length) {
            return null
        }

        // The page height is the bottom minus the top of node.g(), rounded. If that call throws
        // IllegalStateException, no range is returned.
        val rectangleHeight = try {
            val bounds = node.g()
            Math.round(bounds.bottom - bounds.top)
        } catch (e: IllegalStateException) {
            return null
        }

        val clampIndex = index.coerceAtLeast(0)
        val lineNum = layoutResult.paragraph.lineForOffset(clampIndex)
        val bottom = layoutResult.paragraph.lineTop(lineNum) + rectangleHeight
        val endLine: Int
        val lastLine = layoutResult.paragraph.lineCount - 1
        // For example, a page that starts on a line whose top is 40, with a height of 100, gives a
        // bottom of 140. If the last line starts below 140, the page ends on the line just before
        // the one at y 140; otherwise it runs to the last line.
        if (bottom < layoutResult.paragraph.lineTop(lastLine)) {
            endLine = layoutResult.paragraph.lineForVerticalPosition(bottom)
        } else {
            endLine = layoutResult.paragraph.lineCount
        }
        val requestedCharacterBoundary = getLineBoundary(endLine - 1, ltrDirection)
        return rangeOf(startIndex = clampIndex, endIndex = requestedCharacterBoundary + 1)
    }

    override fun measureSpanReverse(index: Int): IntArray? {
        if (text.length <= 0) {
            return null
        }
        if (index <= 0) {
            return null
        }

        val rectangleHeight = try {
            val bounds = node.g()
            Math.round(bounds.bottom - bounds.top)
        } catch (e: IllegalStateException) {
            return null
        }

        val clampIndex = index.coerceAtMost(text.length)
        val lineNum = layoutResult.paragraph.lineForOffset(clampIndex)
        val top = layoutResult.paragraph.lineTop(lineNum) - rectangleHeight
        var startLine = if (top > 0.0f) {
            layoutResult.paragraph.lineForVerticalPosition(top)
        } else 0

        // When paging back from the very end of the text and the start line is above the current
        // line, the start moves down by one line.
        if (clampIndex == text.length && startLine < lineNum) startLine++
        val requestedCharacterBoundary = getLineBoundary(startLine, rtlDirection)
        return rangeOf(startIndex = requestedCharacterBoundary, endIndex = clampIndex)
    }
    //endregion

    /**
     * Gets the start of [line] when [direction] differs from its paragraph direction,
     * otherwise the last character of the line.
     */
    fun getLineBoundary(line: Int, direction: ResolvedTextDirection): Int {
        val lineStart = layoutResult.lineStart(line)
        return if (direction != layoutResult.paragraphDirection(lineStart)) {
            layoutResult.lineStart(line)
        } else {
            layoutResult.lineEnd(line) - 1
        }
    }

    //region companion
    companion object {
        @JvmField
        var instance: AccessibilityTextNavigator? = null

        @JvmField
        val rtlDirection = ResolvedTextDirection.Rtl

        @JvmField
        val ltrDirection = ResolvedTextDirection.Ltr
    }
    //endregion
}
