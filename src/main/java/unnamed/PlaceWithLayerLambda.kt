/*
 * Sets scaleX and scaleY of the given GraphicsLayerScope to the stored alpha.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope

class PlaceWithLayerLambda(val alpha: Float) : (Any?) -> Any? {

    override fun invoke(p0: Any?): Any? {
        val scope = p0 as GraphicsLayerScope
        scope.scaleX = alpha
        scope.scaleY = alpha
        return Unit
    }
}
