/*
 * A mutable holder of 32-slot arrays for measurables, weights and flags, with a size counter and
 * two stacks.
 */
package unnamed

import androidx.compose.ui.layout.r
import androidx.compose.ui.node.LayoutNode

class MeasureBuffers {
    var size: Int = 0
    var measurables: Array<r?> = arrayOfNulls(32)
    var weights: FloatArray = FloatArray(32)
    var flags: ByteArray = ByteArray(32)
    val nodeStack: MutableEventList<NodeRef<LayoutNode>> = EventListFactory.create()
    val measurableStack: MutableEventList<r> = EventListFactory.create()
}
