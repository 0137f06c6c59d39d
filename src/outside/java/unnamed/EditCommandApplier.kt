/*
 * Applies a batch of edit commands to a mutable buffer and turns the buffer into a new text value,
 * which it keeps as the previous value for the next batch. Because the buffer and the stored value
 * carry over between calls, batches must be applied in order.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

/**
 * A helper to apply edit commands to an editing buffer
 */
class EditCommandApplier(
    var editingBuffer: CommandSink,
    var textFieldValue: NavigationState,
) {
    /**
     * Apply the edit commands to the editing buffer and generate a new text field value from it
     */
    fun applyEditCommands(eq: List<BufferEditCommand>): NavigationState {
        // Set before each command runs, so after a failure it holds the command that threw.
        var lastCommand: BufferEditCommand? = null
        try {
            eq.forEach { command ->
                lastCommand = command
                command.applyTo(editingBuffer)
            }
        } catch (e: Exception) {
            // The message gives the buffer's length, composition and selection, then every command
            // on its own line; any command equal to the failing one is marked with >>>. Commands
            // that ran before the failure stay applied to the buffer, and the stored value is not
            // updated.
            buildString {
                append(
                    "Error while applying EditCommand batch to buffer (" +
                        "length=${editingBuffer.buffer.length}, " +
                        "composition=${editingBuffer.composition}, " +
                        "selection=${textSpanOf(editingBuffer.selectionStart, editingBuffer.selectionEnd)}):",
                )
                appendLine()
                eq.joinTo(
                    buffer = this,
                    separator = "\n",
                    transform = {
                        val status = when (it) {
                            lastCommand -> " >>>"
                            else -> ""
                        }
                        "$status $it"
                    },
                )
            }.let {
                // Rethrown with the original exception as the cause.
                throw RuntimeException(it, e)
            }
        }

        val createdString = editingBuffer.buffer.toString()
        val newSelection = textSpanOf(editingBuffer.selectionStart, editingBuffer.selectionEnd)
        // Keep the direction of the previous selection
        val finalSelection = if (!textFieldValue.selection.isReversed) {
            newSelection
        } else {
            // Example: buffer selection 2..5 with a reversed previous value gives textSpanOf(5,
            // 2).
            textSpanOf(newSelection.max, newSelection.min)
        }

        // Stored so the next call keeps its selection direction relative to this result.
        textFieldValue = NavigationState(
            text = AnnotatedString(createdString),
            selection = finalSelection,
            composition = editingBuffer.composition,
        )

        return textFieldValue
    }
}
