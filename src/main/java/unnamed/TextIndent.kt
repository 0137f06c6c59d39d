package unnamed

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Defines text indentation for paragraphs.
 *
 * Text indentation specified by the first line indent and the rest lines indent.
 *
 * @param firstLine The amount of indentation that will be applied to the first line of the text.
 * @param restLine The amount of indentation that will be applied to the rest of the lines in text
 * except the first line. Also known as hanging indentation.
 */
data class TextIndent(
    val firstLine: TextUnit,
    val restLine: TextUnit
) {
    /**
     * Both indents are zero sp; as a data class, any TextIndent(0.sp, 0.sp) equals this instance.
     */
    companion object {
        /**
         * Instance that contains no indentation.
         */
        val None = TextIndent(0.sp, 0.sp)
    }
}
