/*
 * Modifier element that holds annotated text together with its layout options and callbacks.
 * create builds a TextAnnotatedStringNode from the stored values, and update pushes them into an
 * existing node. update tells the node separately whether drawing, text, layout or callbacks
 * changed, so each kind of change is reported on its own. equals and hashCode cover the element's
 * fields, so two elements with the same inputs compare equal.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow

class TextAnnotatedStringElement(
    val text: AnnotatedString,
    val style: TextStyleConfig,
    val fontFamilyResolver: FontFamily.Resolver,
    val onTextLayout: ((TextLayoutResult) -> Unit)?,
    val overflow: TextOverflow,
    val softWrap: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val placeholders: List<AnnotatedString.Range<Placeholder3>>?,
    val onPlaceholderLayout: ((List<dpf?>?) -> Unit)?,
    val k: qq3?,
    val l: ((TextAnnotatedStringNode.a) -> Unit)?,
) : ModifierNodeElement<TextAnnotatedStringNode>() {

    /**
     * The argument slot after onPlaceholderLayout always receives null.
     */
    override fun create(): TextAnnotatedStringNode = TextAnnotatedStringNode(
        text,
        style,
        fontFamilyResolver,
        onTextLayout,
        overflow,
        softWrap,
        maxLines,
        minLines,
        placeholders,
        onPlaceholderLayout,
        null,
        k,
        l,
    )

    override fun update(node: TextAnnotatedStringNode) {
        // k is compared before it is overwritten on the node, and a changed k forces drawChanged
        // to true whatever the style.
        val sameK = k == node.z
        node.z = k
        // With k unchanged, draw is flagged only when style is a different instance whose
        // attributes are not equivalent to the node's style p. The same instance, or equivalent
        // attributes, leaves it false. This check runs before k2 receives the new style.
        val drawChanged = if (sameK) {
            style !== node.p && !style.attributes.isEquivalentTo(node.p.attributes)
        } else {
            true
        }
        // The results of l2 and k2 are collected first. j2 is evaluated as g2's last argument, so
        // g2 receives all four results together.
        val textChanged = node.l2(text)
        val layoutChanged = node.k2(style, placeholders, minLines, maxLines, softWrap, fontFamilyResolver, overflow)
        node.g2(drawChanged, textChanged, layoutChanged, node.j2(onTextLayout, onPlaceholderLayout, null, l))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextAnnotatedStringElement) return false

        // Callbacks are compared by identity, so a new lambda instance makes two elements unequal
        // even with the same body. All other fields use equals.
        return k == other.k &&
                text == other.text &&
                style == other.style &&
                placeholders == other.placeholders &&
                fontFamilyResolver == other.fontFamilyResolver &&
                onTextLayout === other.onTextLayout &&
                l === other.l &&
                overflow == other.overflow &&
                softWrap == other.softWrap &&
                maxLines == other.maxLines &&
                minLines == other.minLines &&
                onPlaceholderLayout === other.onPlaceholderLayout
    }

    /**
     * The fields are mixed in a different order than in equals but cover the same set, so equal
     * elements hash alike.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + fontFamilyResolver.hashCode()
        result = 31 * result + (onTextLayout?.hashCode() ?: 0)
        result = 31 * result + overflow.hashCode()
        result = 31 * result + softWrap.hashCode()
        result = 31 * result + maxLines
        result = 31 * result + minLines
        result = 31 * result + (placeholders?.hashCode() ?: 0)
        result = 31 * result + (onPlaceholderLayout?.hashCode() ?: 0)
        // slot for an always-null value
        result = 31 * result
        result = 31 * result + (k?.hashCode() ?: 0)
        result = 31 * result + (l?.hashCode() ?: 0)
        return result
    }
}
