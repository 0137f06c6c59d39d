/*
 * Draws 24 radial ticks around the draw area's center, one every 15 degrees. For each tick it
 * rotates the canvas about the center, draws one line, then restores the canvas and size. Each
 * tick spans start units along y: with start 9 and end 90, it runs from 81 to 72 from the center,
 * and start / 9 = 1 is passed to drawLine after the endpoints.
 */
package unnamed

class TickMarkDrawer(val start: Float, val end: Float) : (DrawHelper) -> Unit {
    override fun invoke(drawBehind: DrawHelper): Unit {
        val tickLength: Float = start / 9.0F
        val cylinderHeight: Float = end - start
        val cylinderColor: Long = ColorTokens.tickColor
        var i = 0
        // Letting i go up to 23 gives angles 0 to 345, so no tick repeats at 360.
        while (i <= 23) {
            val rotationAngle: Float = i * 15.0f
            val pivot = drawBehind.center()
            val drawContext = drawBehind.drawContext()
            val originalSize = drawContext.size()
            drawContext.canvas().save()
            try {
                drawContext.transform().rotate(rotationAngle, pivot)
                // offsets are packed as x in the high and y in the low 32 bits
                val lineStart = Offsets.add(
                    drawBehind.center(),
                    (cylinderHeight.toRawBits().toLong() and 0xffffffffL) or (0.0f.toRawBits().toLong() shl 32)
                )
                val lineEnd = Offsets.add(
                    drawBehind.center(),
                    (0.0f.toRawBits().toLong() shl 32) or ((cylinderHeight - start).toRawBits().toLong() and 0xffffffffL)
                )
                DrawHelper.drawLine(drawBehind,
                    cylinderColor,
                    lineStart,
                    lineEnd,
                    tickLength,
                    1,
                    480)
            } catch (e: Throwable) {
                DrawContextRestorer.restore(drawContext, originalSize)
                throw e
            }
            // Restoring before the next turn keeps the rotations from adding up across ticks.
            drawContext.canvas().restore()
            drawContext.setSize(originalSize)
            i += 1
        }
    }
}
