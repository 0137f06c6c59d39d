package unnamed

import androidx.compose.ui.draw.PainterNode
import androidx.compose.ui.graphics.painter.Painter

/**
 * Modifier element that creates and updates a [PainterNode] drawing [painter]
 * with the given alignment, content scale, alpha and color filter.
 */
internal class PainterElement(
    val painter: Painter,
    val alignment: AlignmentFunction,
    val contentScale: ContentScale,
    val alpha: Float,
    val colorFilter: ColorFilter?
) : SingleNodeElement() {

    /**
     * Fixed to true, so the intrinsic-size check in updateNode always depends on the painters'
     * sizes.
     */
    val sizeToIntrinsics: Boolean = true

    /**
     * Copies every property onto a fresh node; updateNode must assign the same set so a reused
     * node matches a new one.
     */
    override fun createNode(): androidx.compose.ui.d.c {
        val node = PainterNode()
        node.o = painter
        node.p = sizeToIntrinsics
        node.q_2 = alignment
        node.r = contentScale
        node.s = alpha
        node.t = colorFilter
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PainterElement) return false

        // Alpha is compared with compareTo, so NaN equals NaN and 0.0 differs from -0.0, keeping
        // equality consistent with Float.hashCode.
        return painter == other.painter &&
            sizeToIntrinsics == other.sizeToIntrinsics &&
            alignment == other.alignment &&
            contentScale == other.contentScale &&
            alpha.compareTo(other.alpha) == 0 &&
            colorFilter == other.colorFilter
    }

    /**
     * Hashes the same six fields equals compares, so elements that are equal hash equally.
     */
    override fun hashCode(): Int {
        var result = painter.hashCode()
        result = 31 * result + sizeToIntrinsics.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + contentScale.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + colorFilter.hashCode()
        return result
    }

    override fun toString(): String = "PainterElement(" +
        "painter=$painter, " +
        "sizeToIntrinsics=$sizeToIntrinsics, " +
        "alignment=$alignment, " +
        "contentScale=$contentScale, " +
        "alpha=$alpha, " +
        "colorFilter=$colorFilter)"

    /**
     * Fields are written before invalidation so the relayout and redraw see the new values.
     */
    override fun updateNode(node: androidx.compose.ui.d.c) {
        val painterNode = node as PainterNode

        // The intrinsic size only matters for measurement when sizing to intrinsics,
        // so the painters' sizes are compared only in that case.
        val intrinsicsChanged = painterNode.p != sizeToIntrinsics ||
            (
                sizeToIntrinsics &&
                    !SizeUtils.sizeEquals(painterNode.o.h(), painter.h())
                )

        // Update the node itself
        painterNode.o = painter
        painterNode.p = sizeToIntrinsics
        painterNode.q_2 = alignment
        painterNode.r = contentScale
        painterNode.s = alpha
        painterNode.t = colorFilter

        // Skipping remeasure when intrinsics are unchanged avoids a layout pass for alpha, filter
        // or alignment changes.
        if (intrinsicsChanged) {
            // Only invalidate measurement if the intrinsics change
            LayoutNodes.requireLayoutNode(painterNode).U()
        }

        // Always invalidate draw
        DrawInvalidation.invalidateDraw(painterNode)
    }
}
