/*
 * Exposes a GraphicsLayer and lets callers replace it.
 */
package unnamed

import androidx.compose.ui.graphics.layer.GraphicsLayer

interface GraphicsLayerHolder {
    val graphicsLayer: GraphicsLayer
    fun setGraphicsLayer(graphicsLayer: GraphicsLayer)
}
