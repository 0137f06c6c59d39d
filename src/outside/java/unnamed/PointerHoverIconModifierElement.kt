package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/**
 * Modifier element that creates a [PointerHoverIconNode] for the given [icon].
 */
class PointerHoverIconModifierElement(
    val icon: ce0
) : ModifierNodeElement<PointerHoverIconNode>() {
    override fun create() = PointerHoverIconNode(
        icon = icon
    )

    override fun update(node: PointerHoverIconNode) {
        // An equal icon leaves the node untouched.
        if (node.p != icon) {
            // Store the new icon and let the node refresh itself when needed.
            node.p = icon
            if (node.q) node.i2()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointerHoverIconModifierElement) return false
        if (icon != other.icon) return false

        return true
    }

    override fun hashCode(): Int {
        var result = icon.hashCode()
        // overrideDescendants is fixed at false, so this term never changes between instances.
        // Equality and hash depend on icon alone.
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String {
        return "PointerHoverIconModifierElement(icon=$icon, " +
            "overrideDescendants=false)"
    }
}
