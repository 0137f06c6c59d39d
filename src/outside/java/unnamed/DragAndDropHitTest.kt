/*
 * Hit-tests a root-space offset against a drag-and-drop node's inner coordinator. It returns false
 * whenever either one is detached, and points on the edges count as inside.
 */
package unnamed

import androidx.compose.ui.draganddrop.DragAndDropNode
import androidx.compose.ui.geometry.Offset

fun DragAndDropNode.containsPosition(offset: Offset): Boolean {
    if (!node.isAttached) {
        return false
    } else {
        val node = requireLayoutNode().nodes.innerCoordinator
        if (node.isAttached) {
            // Converts the coordinator's local origin to root space so it can be compared with the
            // offset.
            val topLeft = node.localToRoot(Offset.Zero)
            return topLeft.x <= offset.x
                && offset.x <= topLeft.x + r.width
                && topLeft.y <= offset.y
                && offset.y <= topLeft.y + r.height
        }
        return false
    }
}
