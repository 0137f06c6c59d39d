/*
 * Modifier element that builds a FocusChangedModifierNode holding the callback, and on update
 * writes the current callback into the existing node.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class FocusChangedModifierElement(
    val onFocusChanged: (ActionResult3) -> Unit
) : SingleNodeElement() {
    override fun createNode(): d.c {
        val node = FocusChangedModifierNode(0)
        node.onFocusChanged = onFocusChanged
        return node
    }

    override fun update(node: d.c) {
        (node as FocusChangedModifierNode).onFocusChanged = onFocusChanged
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusChangedModifierElement) return false
        // Lambdas are compared by identity, so a new lambda instance makes the element unequal and
        // leads to an update of the node.
        return onFocusChanged === other.onFocusChanged
    }

    override fun hashCode(): Int {
        return onFocusChanged.hashCode()
    }
}
