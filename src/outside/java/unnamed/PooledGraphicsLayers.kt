/*
 * Gets graphics layers from a wrapped context and remembers each one. releaseLayers then hands
 * every tracked layer back through setGraphicsLayer and empties the list.
 */
package unnamed

import androidx.compose.ui.graphics.layer.GraphicsLayer

class PooledGraphicsLayers : GraphicsLayerHolder2 {

    @JvmField
    var graphicsContext: GraphicsLayerHolder2? = null

    @JvmField
    var layerPool: ItemBuilder<GraphicsLayer>? = null

    override fun getGraphicsLayer(): GraphicsLayer {
        val base = checkPreconditionNotNull(graphicsContext) { "GraphicsContext not provided" }

        val layer = base.getGraphicsLayer()
        val pool = layerPool
        // The pool is created on first use.
        if (pool == null) {
            val newPool = ItemBuilder<GraphicsLayer>(1)
            newPool.add(layer)
            layerPool = newPool
        } else {
            pool.add(layer)
        }

        return layer
    }

    override fun setGraphicsLayer(layer: GraphicsLayer) {
        graphicsContext?.setGraphicsLayer(layer)
    }

    fun releaseLayers() {
        val pool = layerPool ?: return
        val content = pool.content
        val len = pool.size
        var i = 0
        while (i < len) {
            // Layers go back through setGraphicsLayer, which does nothing when graphicsContext is
            // null. The pool is cleared either way.
            setGraphicsLayer(content[i] as GraphicsLayer)
            i++
        }
        pool.clear()
    }
}
