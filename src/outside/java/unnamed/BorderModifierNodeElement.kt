/*
 * Modifier element holding width, brush and shape. It creates ShadowDrawModifierNode instances and
 * copies changed values into an existing node. Equality and hashing use the same three values.
 */
package unnamed

import androidx.compose.ui.unit.Dp

class BorderModifierNodeElement(
    val width: Dp,
    val brush: ShadowManagerStore,
    val shape: OutlineFactory
) : rpb<ShadowDrawModifierNode>() {
    @Override
    override fun a(): ShadowDrawModifierNode {
        return ShadowDrawModifierNode(width, brush, shape)
    }

    @Override
    override fun f(node: ShadowDrawModifierNode) {
        // Each property is checked separately. Only changed ones are copied, and each change
        // dismisses the cache draw node, so one update can dismiss it up to three times.
        val cacheDrawNode = node.cacheDrawNode
        if (node.borderWidth != width) {
            node.borderWidth = width
            cacheDrawNode.dismiss()
        }

        if (node.brush != brush) {
            node.brush = brush
            cacheDrawNode.dismiss()
        }

        if (node.shape != shape) {
            node.shape = shape
            cacheDrawNode.dismiss()
            // Only a shape change also calls invalidate on the node returned by
            // FocusOwnerUtils.requireNode.
            FocusOwnerUtils.requireNode(node).invalidate()
        }
    }

    @Override
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is BorderModifierNodeElement) {
            return false
        } else if (width != other.width) {
            return false
        } else if (!brush.equals(other.brush)) {
            return false
        } else {
            return shape == other.shape
        }
    }

    @Override
    override fun hashCode(): Int {
        // Uses the multiply-by-31 scheme over the fields equals compares, so equal elements hash
        // the same.
        return (width.hashCode() * 31 + brush.hashCode()) * 31 + shape.hashCode()
    }

    @Override
    override fun toString(): String {
        val builder = StringBuilder("BorderModifierNodeElement(width=")
        // The width is written by BorderStrokeFormatter.appendDp, which is given the brush
        // separator. Brush and shape use their own toString.
        BorderStrokeFormatter.appendDp(width, ", brush=", builder)
        return builder.append(brush).append(", shape=").append(shape).append(')').toString()
    }
}
