/*
 * Modifier element that installs a ScopedFocusNode and points its onFocusEventNode at the given
 * scope, both when the node is created and when it is updated.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class FocusPropertiesElement(
    @JvmField val scope: FocusCallbackAdapter
) : ModifierNodeElement<ScopedFocusNode>() {
    override fun create() = ScopedFocusNode().also {
        it.onFocusEventNode = scope
    }

    override fun update(node: ScopedFocusNode) {
        node.onFocusEventNode = scope
    }

    /**
     * Equality and hash use only scope, so Compose skips update while an equal scope is passed
     * again.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? FocusPropertiesElement ?: return false
        return scope == otherModifier.scope
    }

    override fun hashCode(): Int {
        return scope.hashCode()
    }

    override fun toString(): String {
        return "FocusPropertiesElement(scope=$scope)"
    }
}
