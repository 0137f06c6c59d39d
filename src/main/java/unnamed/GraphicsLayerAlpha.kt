/*
 * Sets a graphics layer with clipping off. Alpha is 1 when index lies in 0 until count and 0.3
 * otherwise, so index 3 with count 3 gives 0.3.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerAlpha(
    private val index: Int,
    private val count: Int
): Function1<GraphicsLayerScope, Unit> {

    override fun invoke(p1: GraphicsLayerScope) {
        p1.clip = false
        p1.alpha = (
            if (index in 0 until count) {
                1f
            } else {
                0.3f
            }
        )
    }

}
