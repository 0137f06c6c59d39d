/*
 * An edit command that replaces the composition, or the selection when there is none, with new
 * text, marks that text as the composition, and then places the cursor. Equality and hashing use
 * only the text and the cursor position.
 */
package unnamed

class SetComposingTextCommand(

    text: String,

    val newCursorPosition: Int,
) : ResultCallback4 {

    override fun onResult(sink: CommandSink) {

        val (start, end) = if (sink.hasComposition()) {

            sink.compositionStart to sink.compositionEnd
        } else {

            sink.selectionStart to sink.selectionEnd
        }

        sink.replace(start, end, text.b)

        // Empty text leaves no composition set.
        if (text.b.isNotEmpty()) {

            sink.setComposition(start, start + text.b.length)
        }

        val currentCursorEnd = sink.cursor()

        // Worked example: with cursor 10 and 3 characters inserted, position 2 gives 11, position
        // 0 gives 7 and position -1 gives 6.
        val newCursorIndex = if (newCursorPosition > 0) {
            currentCursorEnd + newCursorPosition - 1
        } else {
            currentCursorEnd + newCursorPosition - text.b.length
        }

        // Clamping keeps a position that points outside the buffer between 0 and the buffer
        // length.
        val clampedCursorIndex = newCursorIndex.coerceIn(0, sink.buffer.length())

        sink.setSelection(clampedCursorIndex, clampedCursorIndex)
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is SetComposingTextCommand) return false

        if (text.b != other.text.b) return false

        return newCursorPosition == other.newCursorPosition
    }

    override fun hashCode(): Int {

        var result = text.b.hashCode()

        result = 31 * result + newCursorPosition

        return result
    }

    override fun toString(): String =

        "SetComposingTextCommand(text='${text.b}', newCursorPosition=$newCursorPosition)"

    val text = androidx.compose.ui.text.b(text)
}
