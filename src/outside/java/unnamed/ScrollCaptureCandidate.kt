/*
 * Scroll capture candidate holding a semantics node, its depth, its viewport bounds in the window
 * and its coordinator. toString prints each of these fields.
 */
package unnamed

import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.semantics.SemanticsNode

class ScrollCaptureCandidate(
    val semanticsNode: SemanticsNode,
    val depth: Int,
    val viewportBoundsInWindow: PixelBounds,
    val coordinates: NodeCoordinator
) {
    override fun toString(): String =
        "ScrollCaptureCandidate(node=$semanticsNode, depth=$depth, viewportBoundsInWindow=$viewportBoundsInWindow, coordinates=$coordinates)"
}
