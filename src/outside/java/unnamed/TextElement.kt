/*
 * Describes the parameters of a text node. create builds a fresh TextNode with these values copied
 * in. update compares a live node against these parameters, writes the changed values and decides
 * how much work the changes cause. Changes to the text or to layout push every value into the
 * node's layout helper, and when node.n is set the node's layout node and registration are
 * invalidated. equals and hashCode cover the same eight fields.
 */
package unnamed

import androidx.compose.ui.text.TextStyle

class TextElement(
    val text: String,
    val style: TextStyle,
    val fontFamilyResolver: androidx.compose.ui.text.font.d.a,
    val overflow: Int,
    val softWrap: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val placeholders: TimestampSource?,
) : SingleNodeElement<TextNode>() {
    override fun create(): TextNode {
        val node = TextNode()
        node.text = text
        node.style = style
        node.fontFamilyResolver = fontFamilyResolver
        node.overflow = overflow
        node.softWrap = softWrap
        node.maxLines = maxLines
        node.minLines = minLines
        node.placeholders = placeholders
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextElement) return false
        if (placeholders != other.placeholders) return false
        if (text != other.text) return false
        if (style != other.style) return false
        if (fontFamilyResolver != other.fontFamilyResolver) return false
        if (overflow != other.overflow) return false
        if (softWrap != other.softWrap) return false
        if (maxLines != other.maxLines) return false
        return minLines == other.minLines
    }

    /**
     * samePlaceholders is read before node.placeholders is overwritten, and the draw check reads
     * node.style while it still holds the previous style. If either comparison moved after its
     * assignment, it would always see equal values.
     */
    override fun update(node: TextNode) {
        val samePlaceholders = placeholders == node.placeholders
        node.placeholders = placeholders
        var requireLayout = false
        // Drawing changes when the placeholders changed or the style differs in draw-affecting attributes.
        val currentParagraphInput = if (samePlaceholders) {
            val previousStyle = node.style
            // A style instance identical to the old one counts as no draw change, and no spans are
            // compared.
            style !== previousStyle && !style.spanStyle.hasSameDrawAttributes(previousStyle.spanStyle)
        } else {
            true
        }
        // A new text drops any substitution and forces layout whatever the other parameters are.
        if (node.text != text) {
            node.text = text
            node.substitution = null
            requireLayout = true
        }
        // Computed from the old style before it is replaced, and each later parameter change also
        // sets it.
        var needsLayoutInvalidation = !node.style.hasSameLayout(style)
        node.style = style
        if (node.minLines != minLines) {
            node.minLines = minLines
            needsLayoutInvalidation = true
        }
        if (node.maxLines != maxLines) {
            node.maxLines = maxLines
            needsLayoutInvalidation = true
        }
        if (node.softWrap != softWrap) {
            node.softWrap = softWrap
            needsLayoutInvalidation = true
        }
        if (node.fontFamilyResolver != fontFamilyResolver) {
            node.fontFamilyResolver = fontFamilyResolver
            needsLayoutInvalidation = true
        }
        if (node.overflow != overflow) {
            node.overflow = overflow
            needsLayoutInvalidation = true
        }

        if (requireLayout || needsLayoutInvalidation) {
            val layoutHelper = node.layoutHelper()
            layoutHelper.text = node.text
            layoutHelper.style = node.style
            layoutHelper.fontFamilyResolver = node.fontFamilyResolver
            layoutHelper.overflow = node.overflow
            layoutHelper.softWrap = node.softWrap
            layoutHelper.maxLines = node.maxLines
            layoutHelper.minLines = node.minLines
            // Shifts the earlier flags left by two and sets bit 1, so 1 becomes 6 (binary 110).
            layoutHelper.updateFlags = layoutHelper.updateFlags shl 2 or 2L
            layoutHelper.makePlanHelper()
        }
        // All invalidation is skipped while node.n is false. For example, changing only maxLines
        // leaves requireLayout false. V() then runs only if the draw check passed and a cached
        // layout result exists, while U() and invalidateRegistration still run.
        if (node.n) {
            if (requireLayout || (currentParagraphInput && node.cachedLayoutResult != null)) {
                node.requireLayoutNode().V()
            }
            if (requireLayout || needsLayoutInvalidation) {
                node.requireLayoutNode().U()
                node.invalidateRegistration()
            }
            if (currentParagraphInput) {
                node.invalidateRegistration()
            }
        }
    }

    /**
     * Uses the same fields as equals with multiplier 31, so equal elements hash equally. Null
     * placeholders contribute 0.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = result * 31 + style.hashCode()
        result = result * 31 + fontFamilyResolver.hashCode()
        result = result * 31 + overflow.hashCode()
        result = result * 31 + softWrap.hashCode()
        result = result * 31 + maxLines
        result = result * 31 + minLines
        return result * 31 + (placeholders?.hashCode() ?: 0)
    }
}
