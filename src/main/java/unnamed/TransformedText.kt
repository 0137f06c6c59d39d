/*
 * Pairs an annotated string with its offset mapping, and compares, hashes and prints instances by
 * both fields.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping

class TransformedText(
    val text: AnnotatedString,
    val offsetMapping: OffsetMapping
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransformedText) return false

        if (text != other.text) return false
        // Whether two offset mappings count as equal depends on OffsetMapping's own equals.
        if (offsetMapping != other.offsetMapping) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + offsetMapping.hashCode()
        return result
    }

    override fun toString(): String {
        return "TransformedText(text=$text, offsetMapping=$offsetMapping)"
    }

}
