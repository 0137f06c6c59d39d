/*
 * Modifier element carrying three optional item animation specs. a() creates a node holding them,
 * f() copies them onto an existing node, and equals and hashCode compare all three, so an
 * unchanged element can be matched to the node it already configured.
 */
package unnamed

import androidx.compose.ui.Modifier

private class LazyLayoutAnimateItemElement(
    val fadeInSpec: ItemAnimationSpec?,
    val placementSpec: ItemAnimationSpec?,
    val fadeOutSpec: ItemAnimationSpec?
) : SingleNodeElement() {
    override fun a() =
        AnimateItemSpecsNode(0).also {
            it.fadeInSpec = fadeInSpec
            it.placementSpec = placementSpec
            it.fadeOutSpec = fadeOutSpec
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifierElement = other as? LazyLayoutAnimateItemElement ?: return false
        return fadeInSpec == otherModifierElement.fadeInSpec &&
            placementSpec == otherModifierElement.placementSpec &&
            fadeOutSpec == otherModifierElement.fadeOutSpec
    }

    override fun f(node: Modifier.Node) {
        // The cast throws if the node is not an AnimateItemSpecsNode.
        node as AnimateItemSpecsNode
        node.fadeInSpec = fadeInSpec
        node.placementSpec = placementSpec
        node.fadeOutSpec = fadeOutSpec
    }

    override fun hashCode(): Int {
        // Null specs hash to 0. For example, three null specs give 31 * (31 * 0 + 0) + 0 = 0.
        var result = fadeInSpec.hashCode()
        result = 31 * result + placementSpec.hashCode()
        return 31 * result + fadeOutSpec.hashCode()
    }

    override fun toString(): String =
        "LazyLayoutAnimateItemElement(fadeInSpec=" + fadeInSpec + ", placementSpec=" + placementSpec +
            ", fadeOutSpec=" + fadeOutSpec + ")"
}
