/*
 * Hit-testing and character-class helpers for a text field. Positions and rects are passed through
 * the attached handle's localPosition before they are tested against the text layout. Results are
 * a line index, an offset or a packed range, and -1 or PackedIntRange.empty is returned when the
 * layout, handle or hit is missing. Points travel as a Long holding x float bits in the high 32
 * and y float bits in the low 32, the form packPoint builds and findCharacterAt reads. The
 * remaining predicates sort code points into whitespace, punctuation or breaking whitespace.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import android.graphics.PointF

object TextHitTestUtils {
    /**
     * Get text offset for a position on screen.
     * @return offset on text or -1 if the position is not on a line of the text
     */
    fun getOffsetForPosition(
        fs: TextFieldStateHolder,
        position: Long,
        config: ButtonDimensions?,
    ): Int {
        // Without a layout result or an attached handle, -1 is returned before any hit test runs.
        val layoutResult = fs.textLayoutResult?.screenState ?: return -1
        val layout = layoutResult.textLayout
        val textFieldPosition = fs.attachedHandle?.localPosition(position) ?: return -1

        // findCharacterAt returns a line index, which is used here as characterOffset.
        val characterOffset = findCharacterAt(layout, textFieldPosition, config)
        if (characterOffset == -1) return -1
        val startYOfCharacterOffset = layout.f(characterOffset)
        val endYOfCharacterOffset = layout.b(characterOffset)

        // Keep the x of the position, move y to the middle of the found line
        val textLayoutPosition = PackedOffsets.copy(
            textFieldPosition,
            (endYOfCharacterOffset + startYOfCharacterOffset) / 2,
            1
        )
        // The value is returned unchanged; no -1 check is made after this point.
        val innerOffset = layout.g(textLayoutPosition)

        return innerOffset
    }

    fun findCharacterAt(
        screenState: androidx.compose.ui.text.f,
        position: Long,
        config: ButtonDimensions?
    ): Int {
        // The low 32 bits hold y's float bits, matching how packPoint packs points.
        val y = Float.fromBits((position and 0xFFFFFFFFL).toInt())
        val line = screenState.e(y)
        // The spacing widens the accepted band by the same amount on every side; a null config
        // means no tolerance.
        val verticalOffset = (config?.spacing ?: 0f)
        if (y < screenState.f(line) - verticalOffset ||
            y > screenState.b(line) + verticalOffset
        ) return -1
        val x = Float.fromBits((position shr 32).toInt())
        // With spacing 4, x = -3 is accepted and x = -5 returns -1; the upper limit is the
        // layout's d plus 4.
        if (x < -verticalOffset ||
            x > screenState.d + verticalOffset
        ) return -1
        return line
    }

    fun getRangeBetween(
        fs: TextFieldStateHolder,
        rect1: Rect,
        rect2: Rect,
        longPressTimeout: Int
    ): Long {
        // If either rect yields a collapsed range, the method stops and returns
        // PackedIntRange.empty without combining them.
        val boundingBox1 = getLineRange(fs, rect1, longPressTimeout)
        if (PackedIntRange.isCollapsed(boundingBox1)) return PackedIntRange.empty

        val boundingBox2 = getLineRange(fs, rect2, longPressTimeout)
        if (PackedIntRange.isCollapsed(boundingBox2)) return PackedIntRange.empty

        // The start comes from the high 32 bits of the first range and the end from the low 32
        // bits of the second.
        val start = (boundingBox1 shr 32).toInt()
        val end = (boundingBox2 and 0xFFFFFFFFL).toInt()
        return TextRangePacking.pack(minOf(start, start), maxOf(end, end))
    }

    // Text range covered by the rect after moving it by the handle's local origin
    fun getLineRange(
        fs: TextFieldStateHolder,
        position: Rect,
        longPressTimeout: Int
    ): Long {
        // A missing layout or handle gives PackedIntRange.empty rather than -1.
        val layout = fs.textLayoutResult?.screenState?.textLayout
        val handle = fs.attachedHandle
        if (layout != null && handle != null) {
            return layout.h(
                position.translate(handle.localPosition(0L)),
                longPressTimeout,
                TextInclusionRule.Companion.standard
            )
        }
        return PackedIntRange.empty
    }

    /**
     * Character.isWhitespace excludes the no-break space U+00A0, so it is added explicitly.
     */
    fun isWhitespaceOrNbsp(charValue: Int): Boolean =
        Character.isWhitespace(charValue) || charValue == 0x00A0

    fun isGraphemeBoundary(screenState: ScreenState3, offset: Int): Boolean {
        val line = screenState.textLayout.d(offset)
        // An offset counts as a line boundary when it equals the line's start or the value c gives
        // for that line.
        val isLineBoundary = offset == screenState.lineStart(line) ||
            offset == screenState.textLayout.c(line, false)
        return if (isLineBoundary) {
            // At a line boundary the offset is compared only with itself, so offset - 1 is never
            // read there.
            screenState.runStartAt(offset) != screenState.runIndexAt(offset)
        } else {
            screenState.runIndexAt(offset) != screenState.runIndexAt(offset - 1)
        }
    }

    /**
     * True for the seven Unicode punctuation categories, so '-' and '!' match while '$', a
     * currency symbol, does not.
     */
    fun isPunctuation(charValue: Int): Boolean {
        return when (Character.getType(charValue)) {
            // Character.getType returns an Int and these constants are Bytes, hence the toInt()
            // conversions.
            Character.CONNECTOR_PUNCTUATION.toInt(),
            Character.DASH_PUNCTUATION.toInt(),
            Character.END_PUNCTUATION.toInt(),
            Character.FINAL_QUOTE_PUNCTUATION.toInt(),
            Character.INITIAL_QUOTE_PUNCTUATION.toInt(),
            Character.OTHER_PUNCTUATION.toInt(),
            Character.START_PUNCTUATION.toInt() -> true
            else -> false
        }
    }

    /**
     * Whitespace that is neither a paragraph separator, a line separator nor '\n'. Space, tab and
     * U+00A0 give true, while '\n' and U+2028 give false.
     */
    fun isBreakingWhitespace(charValue: Int): Boolean {
        return when {
            isWhitespaceOrNbsp(charValue) -> {
                when (Character.getType(charValue)) {
                    Character.PARAGRAPH_SEPARATOR.toInt(),
                    Character.LINE_SEPARATOR.toInt() -> false
                    else -> charValue != 0x000A
                }
            }
            else -> false
        }
    }

    fun packPoint(point: PointF): Long {
        val x = point.x.toRawBits().toLong()
        val y = point.y.toRawBits().toLong()
        // The mask stops sign extension from filling the x half. For y = -1f the raw bits
        // 0xBF800000 become 0xFFFFFFFFBF800000 as a Long, and masking restores 0xBF800000.
        return x shl 32 or (y and 0xFFFFFFFFL)
    }
}
