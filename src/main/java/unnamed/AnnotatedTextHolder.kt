package unnamed

import androidx.compose.ui.text.AnnotatedString

/**
 * Mutable wrapper around a calculated `AnnotatedString` that allows modifying it after it has already been calculated.
 *
 * @param annotatedText the AnnotatedString that shall be displayed.
 */
internal class AnnotatedTextHolder(val annotatedText: AnnotatedString) {
    /**
     * The actual AnnotatedString that can be modified.
     */
    var currentText: AnnotatedString = annotatedText
}
