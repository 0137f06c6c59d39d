/*
 * Resolves the Android View that hosts a Modifier node. It fails through NodeChecks when the node
 * returned by createNode is not attached; otherwise it goes from the layout node to its owner and
 * casts that owner to View.
 */
package unnamed

import android.view.View

object ModifierNodeViews {
    @JvmStatic
    fun requireView(node: ModifierNodeProvider): View {
        if (!node.createNode().isAttached) {
            NodeChecks.fail("Cannot get View because the Modifier node is not currently attached.")
        }

        val layoutNode = FocusOwnerUtils.requireLayoutNode(node)
        val owner = LayoutNodeOwners.requireOwner(layoutNode)
        return owner as View
    }
}
