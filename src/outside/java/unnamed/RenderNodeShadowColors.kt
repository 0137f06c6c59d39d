/*
 * Thin wrappers over RenderNode's ambient and spot shadow colour getters and setters. Colours pass
 * through unchanged as int values.
 */
package unnamed

import android.view.RenderNode

public fun getAmbientShadowColor(renderNode: RenderNode): Int {
    return renderNode.getAmbientShadowColor()
}

public fun getSpotShadowColor(renderNode: RenderNode): Int {
    return renderNode.getSpotShadowColor()
}

public fun setAmbientShadowColor(renderNode: RenderNode, i: Int) {
    renderNode.setAmbientShadowColor(i)
}

public fun setSpotShadowColor(renderNode: RenderNode, i: Int) {
    renderNode.setSpotShadowColor(i)
}
