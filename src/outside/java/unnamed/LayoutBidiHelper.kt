package unnamed

import android.text.Layout
import android.text.TextUtils
import java.text.Bidi

/**
 * Helper for navigating a [Layout] whose text may contain both left-to-right and right-to-left
 * runs. This can occur if the text contains multiple languages or multiple text directions are
 * used in the same language (such as Arabic).
 */
class LayoutBidiHelper(
    val layout: Layout
) {

    /**
     * Ascending exclusive end offsets, one per paragraph, each just past a '\n' or at the text
     * length. For example, "ab\ncd" gives [3, 5], "ab\n" gives [3] and empty text gives [0].
     */
    val paragraphEnds: ArrayList<Int>
    /**
     * Filled lazily. A null entry is a valid result, so paragraphBidiSet records which entries
     * have been computed.
     */
    val paragraphBidis: ArrayList<Bidi?>
    val paragraphBidiSet: BooleanArray

    /**
     * Scratch buffer reused for later paragraphs. It may be longer than the current paragraph, so
     * lengths are always passed explicitly.
     */
    var lineChars: CharArray? = null

    data class BidiRun(
        val start: Int,
        val end: Int,
        val isRtl: Boolean
    )

    init {
        paragraphEnds = ArrayList()
        var index = 0
        do {
            // indexOf returns -1 when no '\n' remains, so index becomes 0 and the last paragraph
            // ends at the text length.
            index = layout.getText().indexOf('\n', index) + 1
            if (index == 0) {
                index = layout.getText().length
            }
            paragraphEnds.add(index)
        } while (index < layout.getText().length)

        paragraphBidis = ArrayList(paragraphEnds.size).apply {
            repeat(paragraphEnds.size) { add(null) }
        }
        paragraphBidiSet = BooleanArray(paragraphEnds.size)
    }

    /**
     * @return the [Bidi] for the paragraph at index [paragraph]. Returns null
     * if there is no Bidi information.
     */
    fun paragraphBidi(paragraph: Int): Bidi? {
        if (paragraphBidiSet[paragraph]) return paragraphBidis[paragraph]
        val paragraphStart = paragraphStart(paragraph)
        val paragraphEnd = paragraphEnds[paragraph]
        val paragraphLength = paragraphEnd - paragraphStart
        // Reuse the scratch buffer only if it can hold the whole paragraph.
        val paragraphText = lineChars?.takeIf { it.size >= paragraphLength }
            ?: CharArray(paragraphLength)
        TextUtils.getChars(layout.getText(), paragraphStart, paragraphEnd, paragraphText, 0)
        val paragraphBidi =
            if (Bidi.requiresBidi(paragraphText, 0, paragraphLength)) {
                // The direction is taken from the paragraph's first line.
                val paragraphDir = layout.getParagraphDirection(
                    layout.getLineForOffset(paragraphStart(paragraph))
                )
                val bidi = Bidi(
                    paragraphText, 0, null, 0, paragraphLength,
                    if (paragraphDir == Layout.DIR_RIGHT_TO_LEFT) {
                        Bidi.DIRECTION_RIGHT_TO_LEFT
                    } else {
                        Bidi.DIRECTION_LEFT_TO_RIGHT
                    }
                )
                // Callers treat null as "no mixed runs" and fall back to line edges.
                if (bidi.getRunCount() == 1) {
                    // A single run, don't use Bidi.
                    null
                } else {
                    bidi
                }
            } else {
                // Simple LTR, don't use Bidi.
                null
            }
        paragraphBidis[paragraph] = paragraphBidi
        paragraphBidiSet[paragraph] = true
        // An array held by a Bidi is not kept for reuse by later paragraphs.
        lineChars = if (paragraphBidi != null) {
            if (paragraphText === lineChars) null else lineChars
        } else {
            paragraphText
        }
        return paragraphBidi
    }

    fun horizontalOffset(offset: Int, isPrimary: Boolean): Float {
        val lineForOffset = layout.getLineForOffset(offset)
        // Keeps the offset within the line that getLineForOffset returned.
        val clampedOffset = offset.coerceAtMost(layout.getLineEnd(lineForOffset))
        return if (isPrimary) {
            layout.getPrimaryHorizontal(clampedOffset)
        } else {
            layout.getSecondaryHorizontal(clampedOffset)
        }
    }

    /**
     * @return the X coordinate of the cursor at [offset] in the [layout]. When [useBidi] is true
     * and [offset] lies on a line break, the line's runs are ordered visually to pick either a
     * line edge or the edge of a neighbouring run.
     *
     * @param offset the offset in the text
     * @param isPrimary whether it's the primary or secondary cursor position
     * @param useBidi whether to use bidi navigation
     */
    fun cursorX(offset: Int, isPrimary: Boolean, useBidi: Boolean): Float {
        if (!useBidi) return horizontalOffset(offset, isPrimary)
        val lineIndex = NavigationUtils.findLineAtOffset(layout, offset, useBidi)
        val lineStart = layout.getLineStart(lineIndex)
        val lineEnd = layout.getLineEnd(lineIndex)
        // Early escape: The cursor is not at a wrapped location
        if (offset != lineStart && offset != lineEnd) {
            // Not at a break point (and not at an end point).
            return horizontalOffset(offset, isPrimary)
        }
        // Early escape: we're at the start or at the end of the text.
        if (offset == 0 || offset == layout.getText().length) {
            return horizontalOffset(offset, isPrimary)
        }

        // Find the paragraph containing this offset, so we'll know its text direction.
        val paragraphIndex = paragraphIndexAt(offset, useBidi)
        val paragraphLine = layout.getLineForOffset(paragraphStart(paragraphIndex))
        val paragraphDir = layout.getParagraphDirection(paragraphLine)
        val bidiParagraphIsRtl = paragraphDir == Layout.DIR_RIGHT_TO_LEFT

        // Trailing whitespace is not displayed, so it is left out of the line's runs.
        val trimmedLineEnd = adjustLineOffsetForWhitespace(lineEnd, lineStart)
        val paragraphStartOffset = paragraphStart(paragraphIndex)
        val lineOffsetStart = lineStart - paragraphStartOffset
        val lineOffsetEnd = trimmedLineEnd - paragraphStartOffset
        // The paragraph Bidi is indexed from the paragraph start, so the line bounds are shifted
        // into that range. Run offsets of the line Bidi are relative to lineStart.
        val lineBidi = paragraphBidi(paragraphIndex)?.createLineBidi(
            lineOffsetStart,
            lineOffsetEnd
        )
        if (lineBidi == null || lineBidi.getRunCount() == 1) {
            // There are no line bidis, or only one run, so pick an edge of the line.
            val targetRunIsRtl = layout.isRtlCharAt(lineStart)
            // The cursor goes to the paragraph's start side (left for LTR) when it is primary or
            // the run matches the paragraph direction. Otherwise it goes to the opposite side.
            val cursorOnLeft = if (isPrimary || bidiParagraphIsRtl == targetRunIsRtl) {
                !bidiParagraphIsRtl
            } else {
                bidiParagraphIsRtl
            }
            return if ((offset == lineStart) == cursorOnLeft) {
                layout.getLineLeft(lineIndex)
            } else {
                layout.getLineRight(lineIndex)
            }
        }

        // Construct the runs, and shift their offsets from the line to the text.
        val bidiRuns = Array<BidiRun>(
            lineBidi.getRunCount()
        ) { i ->
            BidiRun(
                start = lineBidi.getRunStart(i) + lineStart,
                end = lineBidi.getRunLimit(i) + lineStart,
                // Even levels are LTR, odd levels are RTL:
                isRtl = lineBidi.getRunLevel(i) % 2 == 1
            )
        }
        // Ensure the array of runs is in visual order.
        val runLevels = ByteArray(lineBidi.getRunCount()) { runIndex ->
            lineBidi.getRunLevel(runIndex).toByte()
        }
        // After reordering, array index 0 is the leftmost run, so neighbours by index are visual
        // neighbours.
        Bidi.reorderVisually(runLevels, 0, bidiRuns, 0, bidiRuns.size)

        if (offset == lineStart) {
            // Find the first run that starts at offset.
            val targetIndex = bidiRuns.indexOfFirst { it.start == offset }
            val targetRun = bidiRuns[targetIndex]
            val cursorOnLeft = if (isPrimary || bidiParagraphIsRtl == targetRun.isRtl) {
                !bidiParagraphIsRtl
            } else {
                bidiParagraphIsRtl
            }
            // At a visual end of the line the line edge is used. Otherwise the cursor takes the
            // start of the neighbouring run.
            if (targetIndex == 0 && cursorOnLeft) {
                return layout.getLineLeft(lineIndex)
            }
            if (targetIndex == bidiRuns.lastIndex && !cursorOnLeft) {
                return layout.getLineRight(lineIndex)
            }
            return if (cursorOnLeft) {
                layout.getPrimaryHorizontal(bidiRuns[targetIndex - 1].start)
            } else {
                layout.getPrimaryHorizontal(bidiRuns[targetIndex + 1].start)
            }
        }

        // The target offset is at the end of the line, so find the run that ends there,
        // ignoring trailing whitespace.
        val endOffset = if (offset > trimmedLineEnd) {
            // The runs stop at the trimmed line end, so an offset inside trailing whitespace is
            // pulled back to match a run end.
            adjustLineOffsetForWhitespace(offset, lineStart)
        } else {
            offset
        }
        val targetIndex = bidiRuns.indexOfFirst { it.end == endOffset }
        val targetRun = bidiRuns[targetIndex]
        // At a line end the default flips to the paragraph's end side. Only a secondary cursor in
        // an opposite-direction run uses the start side.
        val cursorOnLeft = if (!isPrimary && bidiParagraphIsRtl != targetRun.isRtl) {
            !bidiParagraphIsRtl
        } else {
            bidiParagraphIsRtl
        }
        if (targetIndex == 0 && cursorOnLeft) {
            return layout.getLineLeft(lineIndex)
        }
        if (targetIndex == bidiRuns.lastIndex && !cursorOnLeft) {
            return layout.getLineRight(lineIndex)
        }
        return if (cursorOnLeft) {
            layout.getPrimaryHorizontal(bidiRuns[targetIndex - 1].end)
        } else {
            layout.getPrimaryHorizontal(bidiRuns[targetIndex + 1].end)
        }
    }

    /**
     * Return the index of the paragraph that contains [offset]. If [offsetIsInclusive] the offset
     * that is exclusive to the enclosing paragraph, but is the inclusive end of the preceding
     * paragraph, will be included in the preceding paragraph.
     */
    fun paragraphIndexAt(offset: Int, offsetIsInclusive: Boolean): Int {
        // For ends [3, 5]: offset 1 gives anchor -1, so paragraph 0. Offset 4 gives -2, so
        // paragraph 1. Offset 3 gives anchor 0, so paragraph 1, or paragraph 0 when inclusive.
        val anchor = paragraphEnds.binarySearch(offset)
        // binarySearch() returns "(-(insertion point) - 1)" if not found.
        val enclosingIndex = if (anchor < 0) -(1 + anchor) else 1 + anchor
        return if (
            offsetIsInclusive &&
            enclosingIndex > 0 &&
            offset == paragraphEnds[enclosingIndex - 1]
        ) {
            enclosingIndex - 1
        } else {
            enclosingIndex
        }
    }

    /**
     * @return the offset of the start of the given [paragraph].
     */
    fun paragraphStart(paragraph: Int) = if (paragraph == 0) {
        0
    } else {
        paragraphEnds[paragraph - 1]
    }

    /**
     * @return [offset] moved to the left, but not past [lineStart], while the character
     * immediately preceding it is whitespace (except U+2007 Figure Space), as these characters
     * will not be displayed.
     */
    fun adjustLineOffsetForWhitespace(
        offset: Int,
        lineStart: Int
    ): Int {
        var trimmedOffset = offset
        while (trimmedOffset > lineStart) {
            // Reads the character before trimmedOffset, which is never before lineStart.
            val char = layout.getText()[trimmedOffset - 1]
            // Tab is not counted as whitespace here.
            val isWhitespace = char == ' ' ||
                char == '\n' ||
                char == '\u1680' ||
                (char in '\u2000'..'\u200A' && char != '\u2007') ||
                char == '\u205F' ||
                char == '\u3000'
            if (!isWhitespace) {
                return trimmedOffset
            }
            trimmedOffset--
        }

        return trimmedOffset
    }
}
