/*
 * Commits text into an edit buffer: it replaces the active selection, or else the composition
 * range, then places a collapsed cursor. Placement is relative to the cursor the sink reports and
 * depends on the sign of newCursorPosition. Equality, hashing and toString look only at
 * annotatedText.b and newCursorPosition.
 */
package unnamed

class CommitTextCommand(
    val annotatedText: androidx.compose.ui.text.AnnotatedString,
    val newCursorPosition: Int
) : Command4 {

	constructor(text: String, newCursorPosition: Int): this(androidx.compose.ui.text.b(text), newCursorPosition)

    override fun onResult(sink: CommandSink) {
        val isSelectionActive = sink.isSelectionActive()
        // A selection takes priority, so the composition range is replaced only when no selection
        // is active.
        if (isSelectionActive) {
            sink.replace(sink.selectionStart, sink.selectionEnd, annotatedText.b)
        } else {
            sink.replace(sink.compositionStart, sink.compositionEnd, annotatedText.b)
        }
        val cursor = sink.cursor()
        // If sink.cursor() gives 10 and annotatedText.b has length 3, then 1 gives 10, 0 gives 7
        // and -2 gives 5. The result is then clamped to [0, buffer length].
        val newCursor = if (newCursorPosition > 0) {
            cursor + newCursorPosition - 1
        } else {
            cursor + newCursorPosition - annotatedText.b.length
        }.coerceIn(0, sink.buffer.length())
        // Start and end are equal, so the result is a caret with no selection.
        sink.setSelection(newCursor, newCursor)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommitTextCommand) return false

        if (annotatedText.b != other.annotatedText.b) return false
        if (newCursorPosition != other.newCursorPosition) return false

        return true
    }

    override fun hashCode(): Int {
        // Built from the same two fields that equals compares, so commands that are equal also
        // hash alike.
        var result = annotatedText.b.hashCode()
        result = 31 * result + newCursorPosition
        return result
    }

    override fun toString(): String {
        return "CommitTextCommand(text='${annotatedText.b}', newCursorPosition=$newCursorPosition)"
    }
}
