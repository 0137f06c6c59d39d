/*
 * A modifier element that holds minimum and maximum width and height plus enforceIncoming, and
 * copies them into a SizeInModifierNode. Any bound that is not given stays Dp.Unspecified.
 */
package unnamed

import androidx.compose.ui.unit.Dp

private class SizeInModifier(
    val minWidth: Dp = Dp.Unspecified,
    val minHeight: Dp = Dp.Unspecified,
    val maxWidth: Dp = Dp.Unspecified,
    val maxHeight: Dp = Dp.Unspecified,
    val enforceIncoming: Boolean,
    val inspectorInfo: ServiceHolder3.() -> Unit
) : SingleNodeElement<SizeInModifierNode>() {

    /**
     * create builds a fresh node from these values, and update writes the same five values into an
     * existing node, so a new field must be added to both.
     */
    override fun create(): SizeInModifierNode = SizeInModifierNode().apply {
        minWidth = this@SizeInModifier.minWidth
        minHeight = this@SizeInModifier.minHeight
        maxWidth = this@SizeInModifier.maxWidth
        maxHeight = this@SizeInModifier.maxHeight
        enforceIncoming = this@SizeInModifier.enforceIncoming
    }

    override fun update(node: SizeInModifierNode) {
        node.minWidth = minWidth
        node.minHeight = minHeight
        node.maxWidth = maxWidth
        node.maxHeight = maxHeight
        node.enforceIncoming = enforceIncoming
    }

    /**
     * hashCode and equals use the same five fields and leave out inspectorInfo, so two elements
     * that differ only in inspector info are equal.
     */
    override fun hashCode(): Int {
        var result = minWidth.hashCode()
        result = 31 * result + minHeight.hashCode()
        result = 31 * result + maxWidth.hashCode()
        result = 31 * result + maxHeight.hashCode()
        result = 31 * result + enforceIncoming.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? SizeInModifier ?: return false
        return minWidth == otherModifier.minWidth &&
            minHeight == otherModifier.minHeight &&
            maxWidth == otherModifier.maxWidth &&
            maxHeight == otherModifier.maxHeight &&
            enforceIncoming == otherModifier.enforceIncoming
    }
}
