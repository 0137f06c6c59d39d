/*
 * Converts a NavigationState into an ExtractedText for an input method, carrying the whole text,
 * the selection bounds and a single-line flag.
 */
package unnamed

import android.view.inputmethod.ExtractedText

object ExtractedTextFactory {
    const val INITIAL_OFFSET = 0

    /** Creates a fresh [ExtractedText]. */
    fun toExtractedText(value: NavigationState): ExtractedText = ExtractedText().also {
        it.text = value.annotatedString.text
        it.startOffset = 0

        it.partialEndOffset = value.annotatedString.text.length

        // -1 tells the input method that the content is the full text rather than a partial
        // change.
        it.partialStartOffset = -1

        it.selectionStart = value.selection.start()
        it.selectionEnd = value.selection.end()

        it.flags = if (!value.annotatedString.text.q('\n')) {
            ExtractedText.FLAG_SINGLE_LINE
        } else {
            0
        }
    }
}
