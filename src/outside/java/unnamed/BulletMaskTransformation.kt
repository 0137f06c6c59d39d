/*
 * Masks text with one bullet per character. Because the masked text has the same length, the
 * identity offset mapping stays valid. Equality compares only the mask character, which is always
 * the same.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

/**
 * Replaces every character of the text with a bullet.
 */
internal class BulletMaskTransformation(@Suppress("UNUSED_PARAMETER") mask: Int) : TextMapper {

    val maskChar: Char = '•'

    /**
     * The result is a new AnnotatedString built from plain text, so none of the input's styles
     * carry over.
     */
    override fun transform(text: AnnotatedString): TransformedText = TransformedText(
        text = AnnotatedString(
            text = maskChar.toString().repeat(text.text.length),
        ),
        offset = IntMapper.IDENTITY,
    )

    override fun equals(other: Any?): Boolean = this === other || other is BulletMaskTransformation &&
            maskChar == other.maskChar

    override fun hashCode(): Int = maskChar.hashCode()
}
