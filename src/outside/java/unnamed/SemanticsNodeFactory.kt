/*
 * Builds a semantics object for a layout node. It searches the node's chain for the first
 * SemanticsProvider and pairs that provider's node with the merging flag, the layout node and a
 * config. The search starts at semanticsNode.G.f, follows each entry's f link, and expands
 * delegating entries with an explicit stack. It stops at the first provider found.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

object SemanticsNodeFactory {

    fun create(semanticsNode: LayoutNode, mergingEnabled: Boolean): androidx.compose.ui.semantics.a {
        var head: androidx.compose.ui.d.c? = semanticsNode.G.f
        var delegate: DelegatingNode?
        var node: androidx.compose.ui.d.c? = null

        // Precondition: a provider must be reachable. If bit 8 is clear in the first entry's d
        // mask, the walk is skipped, node stays null, and the !! below throws.
        if ((head!!.d and 8) != 0) {
            outer@ while (head != null) {
                // Only entries with bit 8 set in c are searched; child then walks that entry and
                // whatever delegates it expands into.
                if ((head.c and 8) != 0) {
                    var child: androidx.compose.ui.d.c? = head
                    var stack: MutableNodeVector? = null
                    while (child != null) {
                        when {
                            child is SemanticsProvider -> {
                                node = child
                                break@outer
                            }
                            (child.c and 8) != 0 && child is DelegatingNode -> {
                                delegate = child
                                var delegateHead = delegate.delegateHead
                                child = null
                                var count = 0
                                while (delegateHead != null) {
                                    if ((delegateHead.c and 8) != 0) {
                                        count++
                                        if (count == 1) {
                                            child = delegateHead
                                        } else {
                                            if (stack == null) {
                                                stack = MutableNodeVector(arrayOfNulls<androidx.compose.ui.d.c>(16))
                                            }
                                            if (child != null) {
                                                stack.add(child)
                                                child = null
                                            }
                                            stack.add(delegateHead)
                                        }
                                    }
                                    delegateHead = delegateHead.f
                                }
                                // A single matching delegate is visited directly instead of being stacked.
                                if (count == 1) continue
                            }
                        }
                        // Reached for entries that do not match and after a delegate expands into
                        // zero or several matches. The loop for this entry ends once pop yields
                        // null.
                        child = FocusOwnerUtils.pop(stack)
                    }
                }
                // Once bit 8 is clear in d, the walk stops and later entries are never examined.
                if ((head.d and 8) == 0) break
                head = head.f
            }
        }

        // Only a SemanticsProvider is ever stored in node, so the cast holds once node is
        // non-null.
        val semanticsConfig = (node!! as SemanticsProvider).node
        val cast = semanticsNode.g()
        // A null g() result is replaced by a freshly built SemanticsConfig.
        val reflection = cast ?: SemanticsConfig()

        return androidx.compose.ui.semantics.a(
            semanticsConfig,
            mergingEnabled,
            semanticsNode,
            reflection
        )
    }
}
