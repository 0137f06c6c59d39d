/*
 * Graphics-layer block that hands the scope its stored offset negated.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope

internal class OffsetLambda(
    private val offset: Float,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.f(-offset)
    }
}
