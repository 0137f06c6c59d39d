/*
 * Draw-cache callback that refreshes the scope, then fills through DrawHelper using the brush and
 * a solid fill built from a node value.
 */
package unnamed

import androidx.compose.material3.IndicatorLineNode

class IndicatorLineDrawer(
    @JvmField val brush: androidx.compose.ui.graphics.a,
    @JvmField val node: IndicatorLineNode
) : Function1<Refreshable3, Unit> {
    override fun invoke(cacheDrawScope: Refreshable3) {
        cacheDrawScope.onRefresh()
        // The !! throws if the node's x_2 is null when drawing.
        val fromColor = node.x_2!!.d()
        DrawHelper.fillPath(cacheDrawScope, brush, SolidColorFill(fromColor))
    }
}
