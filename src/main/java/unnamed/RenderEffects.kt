package unnamed

import android.graphics.RenderNode

/**
 * Clears any render effect currently set on this node.
 *
 * This is a convenience helper that calls [RenderNode.setRenderEffect] with null.
 */
internal inline fun RenderNode.clearRenderEffect() {
    // A null effect removes whatever effect the node had.
    setRenderEffect(null)
}
