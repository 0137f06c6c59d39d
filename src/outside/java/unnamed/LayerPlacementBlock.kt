/*
 * Graphics layer block that passes the same offset to two scope calls, k and then w.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope

class LayerPlacementBlock(val offset: Float) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.k(offset)
        scope.w(offset)
    }
}
