/*
 * Compose modifier node that delegates its drawing to a cache-draw node, which draws the content
 * through onDrawElevation. The node also supplies semantics from its shape.
 */
package unnamed

import androidx.compose.ui.draw.CacheDrawModifierNodeImpl
import androidx.compose.ui.graphics.Brush

class ShadowDrawModifierNode(
    var elevation: Float,
    brush: ShadowBrush,
    var shape: OutlineFactory,
) : DelegatingNodeBase(), SemanticsProvider {
    var shadowCache: BorderCache? = null
    var brush: Brush = brush
    val cacheDrawNode: CacheDrawNode = CacheDrawModifierNodeImpl(androidx.compose.ui.draw.a()) {
        onDrawElevation {
            drawContent()
        }
    }.also {
        delegate(it)
    }

    /**
     * Both flags always return false, whatever the elevation, brush or shape.
     */
    override val isEnabled: Boolean
        get() = false
    override val usesDrawCache: Boolean
        get() = false

    override fun applySemantics(scope: SemanticsSetter) {
        androidx.compose.ui.semantics.b.r(scope, shape)
    }
}
