/*
 * Describes a measurable layout node that exposes alignment lines, its parent, its depth and its
 * children, and that can invalidate or reset its layout.
 */
package unnamed

import androidx.compose.ui.node.AlignmentLines

interface LayoutNodeScope : Measurable {
    fun getAlignmentLines(): AlignmentLines

    fun getOuterCoordinator(): androidx.compose.ui.node.a

    fun getParentLayoutNode(): LayoutNodeScope?

    fun markDirty()

    fun getDepth(): Int

    fun forEachChild(block: (LayoutNodeScope) -> Unit)

    fun requestLayout()

    fun resetLayoutState()
}
