/*
 * Packs two unrelated callbacks into one Function1 chosen by kind: 0 runs a stored callback after
 * a successful result, and every other kind builds the drawing for an IndicatorLineNode from a
 * draw scope.
 */
package unnamed

import androidx.compose.material3.IndicatorLineNode
import androidx.compose.ui.graphics.Path
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class LambdaAdapter(val source: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                val callback = source as Function0<*>
                val result = p as ActionResult3
                // The callback runs only for a successful result; either way Unit is returned.
                if (result.isSuccess()) callback.invoke()
                return Unit
            }
            else -> {
                val node = source as IndicatorLineNode
                val scope = p as androidx.compose.ui.draw.a
                val thicknessDp = node.z.d().a
                // The value read into thicknessDp is scaled by the scope density to pixels.
                val thickness = scope.density * thicknessDp
                val shapePath = androidx.compose.ui.graphics.b.a()
                val shape = node.y
                // When the node holds no shape, one is taken from the composition-local shape set
                // under ShapeKey.FALLBACK before its outline is created for the current size and
                // layout direction.
                val outline = (shape ?: ShapeResolver.fromToken(
                    LocalValueReader.currentValueOf(node, ShapeResolver.localShapes) as ShapeSet,
                    ShapeKey.FALLBACK
                )).createOutline(scope.a.b(), scope.a.layoutDirection, scope)
                // Chooses one of three Path calls on shapePath by the outline's runtime class; any
                // other class throws NoWhenBranchMatchedException.
                when (outline) {
                    is androidx.compose.ui.graphics.f.b -> Path.l(shapePath, outline.a)
                    is androidx.compose.ui.graphics.f.c -> Path.k(shapePath, outline.a)
                    is androidx.compose.ui.graphics.f.a -> Path.s(shapePath, outline.a)
                    else -> throw NoWhenBranchMatchedException()
                }
                // Rectangle along the bottom edge, as tall as the indicator line
                val linePath = androidx.compose.ui.graphics.b.a()
                // The packed size keeps width in the high 32 bits and height in the low 32; for
                // 200 by 56 pixels and thickness 2 the strip runs from y 54 to 56 across the full
                // width.
                Path.l(
                    linePath,
                    BoundsRect(
                        0.0f,
                        Float.fromBits((scope.a.b() and 0xffffffffL).toInt()) - thickness,
                        Float.fromBits((scope.a.b() shr 32).toInt()),
                        Float.fromBits((scope.a.b() and 0xffffffffL).toInt())
                    )
                )
                // Combine the line with the shape outline
                val clipped = androidx.compose.ui.graphics.b.a()
                clipped.u(linePath, shapePath, 1)
                // The returned result is built from an IndicatorLineDrawer holding the combined
                // path and the node.
                return scope.e(IndicatorLineDrawer(clipped, node))
            }
        }
    }
}
