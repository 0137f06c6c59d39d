/*
 * Modifier element that creates and updates a StylusHoverIconNode with a fixed icon from
 * NavRouteUtils.DEFAULT_POOL and an optional bounds expansion. update writes the icon only when it
 * differs, then makes a further node call if a node flag is set; it writes the expansion on every
 * call. Equality and hashing cover the icon and the expansion, with overrideDescendants fixed at
 * false.
 */
package unnamed

import androidx.compose.ui.Modifier

class StylusHoverIconElement(
    val touchBoundsExpansion: HoverBoundsExpansion?,
) : SingleNodeElement() {

    val icon = NavRouteUtils.DEFAULT_POOL

    override fun createNode(): Modifier.Node = StylusHoverIconNode(icon, touchBoundsExpansion)

    override fun update(node: Modifier.Node) {
        node as StylusHoverIconNode
        val newIcon = icon
        // Comparing first skips both the write and the follow-up call when the icon is unchanged.
        if (node.p != newIcon) {
            node.p = newIcon
            if (node.q) node.i2()
        }
        node.o = touchBoundsExpansion
    }

    /**
     * Compares the same two values that update writes into the node.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (
                other is StylusHoverIconElement &&
                        icon == other.icon &&
                        touchBoundsExpansion == other.touchBoundsExpansion
                )
    }

    override fun hashCode(): Int {
        // Combines the icon type with the fixed false flag, then adds the expansion's hash, or 0
        // when it is null.
        var result = icon.type * 31
        // folds in the constant overrideDescendants = false
        result = BooleanHashCombiner.combine(result, 31, false)
        result += touchBoundsExpansion?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "StylusHoverIconModifierElement(icon=$icon, overrideDescendants=" +
                "false, " +
                "touchBoundsExpansion=$touchBoundsExpansion)"
    }
}
