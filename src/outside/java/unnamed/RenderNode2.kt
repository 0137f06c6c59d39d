/*
 * Operations of a drawable layer node: updating properties, drawing into a canvas, resizing and
 * moving, mapping offsets and bounds through its matrix or its inverse, hit-testing a position,
 * and invalidating or destroying it. Sizes and positions are passed as Long values.
 */
package unnamed

import androidx.compose.ui.graphics.layer.GraphicsLayer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

interface RenderNode2 {
    fun getUnderlyingMatrix(): FloatArray
    fun updateProperties(canvasHolder: GraphicsLayerImpl)
    fun drawLayer(canvas: PathBuilder, parentLayer: GraphicsLayer?)
    fun resize(size: Long)
    fun mapBounds(targetOutline: BoundsRect, isSharedOverlay: Boolean)
    fun move(pivot: Long)
    fun transform(matrix: FloatArray)
    fun inverseTransform(matrix: FloatArray)
    fun reuseLayer(drawParams: Function0<Unit>, target: Function2<*, *, Unit>)
    fun invalidate()
    fun updateDisplayList()
    fun isInLayer(position: Long): Boolean
    fun mapOffset(position: Long, inverse: Boolean): Long
    fun destroy()
}
