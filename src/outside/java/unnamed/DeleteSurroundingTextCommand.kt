/*
 * Editing command that removes up to lengthBeforeCursor characters before the selection and up to
 * lengthAfterCursor characters after it, clamped to the text bounds. Negative lengths fail at
 * construction through Preconditions.fail. The text after the selection is removed first, so the
 * second delete works on positions to the left that the first delete has not moved.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min

internal data class DeleteSurroundingTextCommand(
    val lengthBeforeCursor: Int,
    val lengthAfterCursor: Int,
) : ResultCallback4 {
    init {
        if (!(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0)) {
            Preconditions.fail(
                "Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, " +
                    "were $lengthBeforeCursor and $lengthAfterCursor respectively."
            )
        }
    }

    override fun onResult(sink: CommandSink) {
        val selectionEnd = sink.selectionEnd
        val text = sink.text
        // Example: in a 10-character text with the selection at 5, lengths 2 and 3 delete [5,8)
        // and then [3,5), which leaves 5 characters.
        val end = selectionEnd + lengthAfterCursor
        // An overflowing sum falls back to the text length.
        val safeEnd = if (((selectionEnd xor end) and (lengthAfterCursor xor end)) < 0) text.length else end
        sink.delete(sink.selectionEnd, min(safeEnd, text.length))
        // Re-read after the first delete rather than reused from before it.
        val selectionStart = sink.selectionStart
        val start = selectionStart - lengthBeforeCursor
        // An overflowing difference falls back to zero.
        val safeStart = if (((selectionStart xor start) and (lengthBeforeCursor xor selectionStart)) < 0) 0 else start
        // max handles a start below zero that did not overflow; for example, cursor 1 with length
        // 4 gives -3, which becomes 0.
        sink.delete(max(0, safeStart), sink.selectionStart)
    }
}
