/*
 * AlignmentLines subclass whose c and d delegate to the coordinator. Its b maps a position through
 * coordinator.O when O is non-null, otherwise keeps the position, then applies addPackedFloats
 * with coordinator.C.
 */
package unnamed

import androidx.compose.ui.node.AlignmentLines
import androidx.compose.ui.node.NodeCoordinator

class NodeAlignmentLines(coordinator: LayoutNodeScope) : AlignmentLines(coordinator) {
    override fun c(coordinator: NodeCoordinator): Map<IntCombiner, Int> {
        return coordinator.J0().h()
    }

    override fun d(coordinator: NodeCoordinator, line: IntCombiner): Int {
        return coordinator.a0(line)
    }

    override fun b(coordinator: NodeCoordinator, position: Long): Long =
        (coordinator.O?.mapOffset(position, false) ?: position).addPackedFloats(coordinator.C)
}
