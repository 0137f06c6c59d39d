package unnamed

import androidx.compose.ui.text.AnnotatedString

/**
 * An interface that can be used to update the text in the clipboard.
 */
@Deprecated(
    "Use Clipboard instead, which supports suspend functions.",
    ReplaceWith("Clipboard", imports = ["androidx.compose.ui.platform.Clipboard"])
)
/**
 * Old synchronous clipboard API, kept only so existing callers still compile.
 */
interface ClipboardLegacy {

    /**
     * Copies provided text to the clipboard
     *
     * @param [annotatedString] AnnotatedString that will be copied to the clipboard.
     */
    fun setText(annotatedString: AnnotatedString)
}
