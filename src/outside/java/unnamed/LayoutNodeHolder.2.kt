/*
 * Extends a Compose measure scope with access to a layout node.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

interface LayoutNodeHolder : androidx.compose.ui.layout.MeasureScope {
    fun layoutNode(): LayoutNode
}
