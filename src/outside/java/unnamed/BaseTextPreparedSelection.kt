/*
 * Moves a caret or selection over an AnnotatedString, holding it as a packed Long in the mutable
 * selection field and starting from originalSelection. Each move method first clears
 * cachedHorizontalPosition, leaves the selection alone when text.b is empty, updates it through
 * setSelection and returns this cast to T so calls chain on the concrete subclass. Moves that
 * depend on layoutResult do nothing when it is null. The line and boundary lookups pass offsets
 * through offsetMapping.inverse before querying the layout and map most results back with
 * offsetMapping.forward.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.style.ResolvedTextDirection

internal abstract class BaseTextPreparedSelection<T : BaseTextPreparedSelection<T>>(
    val text: androidx.compose.ui.text.AnnotatedString,
    val originalSelection: Long,
    val layoutResult: ScreenState3?,
    val offsetMapping: IntMapper,
    val cachedHorizontalPosition: NullableFloatHolder
) {

    val currentText: androidx.compose.ui.text.AnnotatedString = text
    /**
     * Starts as originalSelection; setSelection and selectAll replace it, while originalSelection
     * keeps the value it was given.
     */
    var selection: Long = originalSelection

    fun setSelection(start: Int, end: Int) {
        selection = PackedIntRange.invoke(start, end)
    }

    // The low 32 bits of the packed selection hold its end.
    val cursorOffset: Int
        get() = offsetMapping.inverse((selection and 0xffffffffL).toInt())

    /**
     * With no layout the text counts as left-to-right; otherwise only an Rtl paragraph direction
     * at the cursor makes this false, which swaps the left and right moves.
     */
    val isLtr: Boolean
        get() = layoutResult?.run {
            getParagraphDirection(cursorOffset) != ResolvedTextDirection.Rtl
        } ?: true

    /**
     * Null without a layout, so moveToLineEnd then does nothing. The lookup starts from
     * selection.max(), so for a selection 3..7 it starts from 7; textLayout.c is called with true.
     */
    val lineEndOffset: Int?
        get() = layoutResult?.let {
            it.textLayout.c(
                it.textLayout.d(
                    offsetMapping.inverse(selection.max())
                ),
                true
            )
        }?.run {
            offsetMapping.forward(this)
        }

    /**
     * Works like lineEndOffset but starts from selection.min() and uses getLineStart, e.g. from 3
     * for a selection 3..7.
     */
    val lineStartOffset: Int?
        get() = layoutResult?.let {
            it.getLineStart(it.textLayout.d(offsetMapping.inverse(selection.min())))
        }?.run {
            offsetMapping.forward(this)
        }

    /**
     * Scans forward from the cursor: when the boundary found at the lookup index ends at or before
     * that index, the index moves on by one and the lookup repeats, so any returned end lies after
     * it. E.g. with the cursor at 5 and a boundary ending at 5, index 6 is tried next. Reaching
     * the length of text.b ends the loop with that length, which is not passed through
     * offsetMapping.forward.
     */
    val nextBoundary: Int?
        get() {
            val textLayoutResult = layoutResult ?: return null
            var startLookupIndex = cursorOffset
            while (true) {
                if (startLookupIndex >= text.b.length) {
                    return text.b.length
                }
                val wordBoundary = textLayoutResult.getWordBoundary(
                    startLookupIndex.coerceAtMost(currentText.b.length - 1)
                )
                // The low 32 bits of the packed boundary hold its end.
                val endIndex = (wordBoundary and 0xffffffffL).toInt()
                if (endIndex <= startLookupIndex) {
                    startLookupIndex++
                    continue
                }
                return offsetMapping.forward(endIndex)
            }
        }
    /**
     * Mirrors nextBoundary, using the boundary start and stepping back. The clamp to the last
     * index matters when the cursor sits at the very end, e.g. length 10 and cursor 10 query index
     * 9; an index at or below 0 returns 0.
     */
    val previousBoundary: Int?
        get() {
            val textLayoutResult = layoutResult ?: return null
            var startLookupIndex = cursorOffset
            while (true) {
                if (startLookupIndex <= 0) {
                    return 0
                }
                val wordBoundary = textLayoutResult.getWordBoundary(
                    startLookupIndex.coerceAtMost(currentText.b.length - 1)
                )
                // The high 32 bits of the packed boundary hold its start.
                val startIndex = (wordBoundary shr 32).toInt()
                if (startIndex >= startLookupIndex) {
                    startLookupIndex--
                    continue
                }
                return offsetMapping.forward(startIndex)
            }
        }

    /**
     * The x position is taken from getCursorRect only while the cache is empty, and every move
     * method clears it, so repeated calls in a row keep the first column. index is added to
     * textLayout.d of the cursor: e.g. -1 added to a value of 0 gives -1, which returns 0, and a
     * sum at or past textLayout.f returns the length of text.b.
     */
    fun ScreenState3.getVerticalOffset(index: Int): Int {
        val cursor = cursorOffset
        if (cachedHorizontalPosition.value == null) {
            cachedHorizontalPosition.value = getCursorRect(cursor).left
        }
        val lineIndex = textLayout.d(cursor) + index
        return when {
            lineIndex < 0 -> {
                0 //return first offset
            }
            // if it is out of bounds, it will return last offset
            lineIndex >= textLayout.f -> {
                currentText.b.length
            }
            else -> {
                val lastLine = textLayout.b(lineIndex) - 1
                val horizontalOffset = cachedHorizontalPosition.value!!
                when {
                    // When the kept x lies beyond the line's trailing edge (right for LTR, left
                    // for RTL), textLayout.c(lineIndex, true) is returned directly without
                    // offsetMapping.forward; otherwise the offset comes from textLayout.g at that
                    // x and is mapped forward.
                    isLtr && horizontalOffset >= getLineRight(lineIndex) ||
                            !isLtr && horizontalOffset <= getLineLeft(lineIndex) -> {
                        textLayout.c(lineIndex, true)
                    }

                    else -> {
                        offsetMapping.forward(textLayout.g(Offset(horizontalOffset, lastLine)))
                    }
                }
            }
        }
    }

    /**
     * In RTL text a left move goes to the next character; isLtr is read at the cursor as it stands
     * before the move.
     */
    fun moveLeft(): T {
        cachedHorizontalPosition.value = null

        if (currentText.b.isNotEmpty()) {
            if (isLtr) moveToPreviousCharacter() else moveToNextCharacter()
        }

        @Suppress("UNCHECKED_CAST")
        return this as T
    }

    fun moveRight(): T {
        cachedHorizontalPosition.value = null

        if (currentText.b.isNotEmpty()) {
            if (isLtr) moveToNextCharacter() else moveToPreviousCharacter()
        }

        @Suppress("UNCHECKED_CAST")
        return this as T
    }

    /**
     * Reads the low 32 bits of selection without offsetMapping.inverse. A result of -1 from
     * findPrecedingBreak leaves the selection unchanged; any other result collapses it to a caret
     * there.
     */
    fun moveToPreviousCharacter(): T {
        cachedHorizontalPosition.value = null

        if (currentText.b.isNotEmpty()) {
            findPrecedingBreak((selection and 0xffffffffL).toInt(), currentText.b).takeIf { it != -1 }
                ?.let { setSelection(it, it) }
        }

        @Suppress("UNCHECKED_CAST")
        return this as T
    }

    /**
     * Takes indexOfLineEnd from selection.max(), e.g. with max 4 and a result of 4 the lookup
     * restarts at 5, unless 4 is the text's length. textToModify and originalText are both text.b.
     */
    fun moveToNextWord(): T {
        cachedHorizontalPosition.value = null

        currentText.let {
            val textToModify = it.b
            val originalText = it.b
            if (textToModify.isNotEmpty()) {
                val nextWordOffset = originalText
                    .indexOfLineEnd(selection.max()).let { index ->
                        // already at a boundary: continue from the next character
                        if (index == selection.max() && index != originalText.length) {
                            originalText.indexOfLineEnd(index + 1)
                        } else {
                            index
                        }
                    }

                setSelection(
                    nextWordOffset,
                    nextWordOffset
                )
            }
        }

        @Suppress("UNCHECKED_CAST")
        return this as T
    }

    fun moveToNextCharacter(): T {
        cachedHorizontalPosition.value = null

        if (currentText.b.isNotEmpty()) {
            findFollowingBreak((selection and 0xffffffffL).toInt(), currentText.b).takeIf { it != -1 }
                ?.let { setSelection(it, it) }
        }

        @Suppress("UNCHECKED_CAST")
        return this as T
    }

    /**
     * Mirrors moveToNextWord, using indexOfLineStart from selection.min() and retrying one before
     * when the result equals min and is not 0.
     */
    fun moveToPreviousWord(): T {
        cachedHorizontalPosition.value = null

        currentText.let {
            val textToModify = it.b
            val originalText = it.b
            if (textToModify.isNotEmpty()) {
                val previousWordOffset = originalText
                    .indexOfLineStart(selection.min()).let { index ->
                        // already at a boundary: continue from the previous character
                        if (index == selection.min() && index != 0) {
                            originalText.indexOfLineStart(index - 1)
                        } else {
                            index
                        }
                    }

                setSelection(
                    previousWordOffset,
                    previousWordOffset
                )
            }
        }

        @Suppress("UNCHECKED_CAST")
        return this as T
    }

    /**
     * A null boundary, which occurs only without a layout, leaves the selection unchanged.
     */
    fun moveToPreviousBoundary(): T {
        cachedHorizontalPosition.value = null

        if (currentText.b.isNotEmpty()) {
            previousBoundary?.let { setSelection(it, it) }
        }

        @Suppress("UNCHECKED_CAST")
        return this as T
    }

    fun moveToNextBoundary(): T {
        cachedHorizontalPosition.value = null

        if (currentText.b.isNotEmpty()) {
            nextBoundary?.let { setSelection(it, it) }
        }

        @Suppress("UNCHECKED_CAST")
        return this as T
    }

    /**
     * In RTL text this swaps to the other boundary move; that inner call clears the cache again,
     * and the value it returns is ignored.
     */
    fun moveVisualLeft(): T {
        cachedHorizontalPosition.value = null

        if (currentText.b.isNotEmpty())
            if (isLtr) moveToPreviousBoundary() else moveToNextBoundary()

        @Suppress("UNCHECKED_CAST")
        return this as T
    }

    fun moveVisualRight(): T {
        cachedHorizontalPosition.value = null
        if (currentText.b.isNotEmpty()) {
            if (isLtr) moveToNextBoundary() else moveToPreviousBoundary()
        }

        @Suppress("UNCHECKED_CAST")
        return this as T
    }

    /**
     * Jumps to the length of text.b with no mapping or layout lookup, so it also works when
     * layoutResult is null.
     */
    fun moveToEnd(): T {
        cachedHorizontalPosition.value = null

        if (currentText.b.isNotEmpty())
            setSelection(currentText.b.length, currentText.b.length)

        @Suppress("UNCHECKED_CAST")
        return this as T
    }

    fun moveToLineEnd(): T {
        cachedHorizontalPosition.value = null

        if (currentText.b.isNotEmpty()) {
            lineEndOffset?.let { setSelection(it, it) }
        }

        @Suppress("UNCHECKED_CAST")
        return this as T
    }

    fun moveToLineStart(): T {
        cachedHorizontalPosition.value = null

        if (currentText.b.isNotEmpty()) {
            lineStartOffset?.let { setSelection(it, it) }
        }

        @Suppress("UNCHECKED_CAST")
        return this as T
    }

    /**
     * In RTL text the visual line start is the logical line end, so the two calls swap.
     */
    fun moveToVisualLineStart(): T {
        cachedHorizontalPosition.value = null

        if (currentText.b.isNotEmpty()) {
            if (isLtr) moveToLineStart() else moveToLineEnd()
        }

        @Suppress("UNCHECKED_CAST")
        return this as T
    }

    fun moveToVisualLineEnd(): T {
        cachedHorizontalPosition.value = null

        if (currentText.b.isNotEmpty()) {
            if (isLtr) moveToLineEnd() else moveToLineStart()
        }

        @Suppress("UNCHECKED_CAST")
        return this as T
    }

    /**
     * Unlike the moves, this leaves cachedHorizontalPosition untouched; an empty text keeps the
     * current selection.
     */
    fun selectAll(): T {
        if (currentText.b.isNotEmpty()) {
            // from the start of the text to its end
            selection = PackedIntRange(
                0,
                currentText.b.length
            )
        }

        @Suppress("UNCHECKED_CAST")
        return this as T
    }
}
