/*
 * Top-level Canvas extensions, one per Canvas drawing or depth call, each passing its arguments
 * unchanged to the same-named call on the receiver and returning nothing. They do no checks and
 * hold no state. RenderNode, BlendMode and MeasuredText are API level 29 types.
 */
package unnamed

import android.graphics.BlendMode
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.RenderNode
import android.graphics.text.MeasuredText

public fun Canvas.drawRenderNode(node: RenderNode) {
    this.drawRenderNode(node)
}

public fun Canvas.disableZ() {
    this.disableZ()
}

public fun Canvas.enableZ() {
    this.enableZ()
}

/**
 * color is a packed color Long, which carries its color space, unlike the Int overload below.
 */
public fun Canvas.drawColor(color: Long) {
    this.drawColor(color)
}

public fun Canvas.drawColor(color: Long, mode: BlendMode) {
    this.drawColor(color, mode)
}

public fun Canvas.drawColor(
    color: Int,
    mode: BlendMode,
) {
    this.drawColor(color, mode)
}

/**
 * start and end pick the characters drawn, contextStart and contextEnd the wider span used for
 * shaping, and isRtl sets the run direction.
 */
public fun Canvas.drawTextRun(
    text: MeasuredText,
    start: Int,
    end: Int,
    contextStart: Int,
    contextEnd: Int,
    x: Float,
    y: Float,
    isRtl: Boolean,
    paint: Paint,
) {
    this.drawTextRun(text, start, end, contextStart, contextEnd, x, y, isRtl, paint)
}

public fun Canvas.drawDoubleRoundRect(
    outer: RectF,
    outerRx: Float,
    outerRy: Float,
    inner: RectF,
    innerRx: Float,
    innerRy: Float,
    paint: Paint,
) {
    this.drawDoubleRoundRect(outer, outerRx, outerRy, inner, innerRx, innerRy, paint)
}

/**
 * Each radii array holds eight floats, an x and y radius for each of the four corners.
 */
public fun Canvas.drawDoubleRoundRect(outer: RectF, outerRadii: FloatArray, inner: RectF, innerRadii: FloatArray, paint: Paint) {
    this.drawDoubleRoundRect(outer, outerRadii, inner, innerRadii, paint)
}
