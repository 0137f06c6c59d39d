/*
 * Draws a stroked border with a single solid color, and shrinks a packed size by an amount.
 */
package unnamed

import androidx.compose.ui.Modifier

/**
 * Despite the name, the brush is a single SolidColorFill of color.
 */
fun Modifier.applyGradient(strokeWidth: Float, color: Long, shapeFactory: OutlineFactory): Modifier {
    val solidColor = SolidColorFill(color)
    return this.then(StrokeBorderElement(strokeWidth, brush = solidColor, outlineFactory = shapeFactory))
}

/**
 * Subtracts dp from both halves of the packed size and clamps each at zero: 10 by 3 minus 4 gives
 * 6 by 0.
 */
fun shrinkSize(dp: Float, packedSize: Long): Long {
    val horizontal = Float.fromBits((packedSize shr 32).toInt())
    val vertical = Float.fromBits((packedSize and 0xFFFFFFFFL).toInt())
    val shrunkHorizontal = maxOf(0f, horizontal - dp)
    val shrunkVertical = maxOf(0f, vertical - dp)
    return (shrunkHorizontal.toRawBits().toLong() shl 32) or
        (shrunkVertical.toRawBits().toLong() and 0xFFFFFFFFL)
}
