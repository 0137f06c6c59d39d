/*
 * Cross-fades from a start painter to an end painter over durationMillis, timed by the system
 * clock on each draw. The first draw records startTime, and each later draw derives both alphas
 * from the elapsed time. Each unfinished draw bumps frame so that drawing continues. The caller's
 * alpha and color filter are held in state and passed to both painters through drawPainter, which
 * scales and centers each painter with contentScale.
 */
package unnamed

import android.os.SystemClock
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.times

class FadePainter(
    var start: Painter?,
    val end: Painter?,
    val contentScale: ContentScale,
    val reverse: Boolean,
    val durationMillis: Int
) : Painter() {

    /**
     * Incremented on every unfinished draw; reading and writing it inside onDraw is what requests
     * the next draw.
     */
    val frame = mutableIntStateOf(0)
    /**
     * -1 means not started; it is set from uptimeMillis on the first unfinished draw.
     */
    var startTime = -1L
    var finished: Boolean = false
    /**
     * Overall alpha from applyAlpha, 1 until set; it is the ceiling for both painters' alphas.
     */
    val fraction = mutableFloatStateOf(1f)
    val colorFilterState = mutableStateOf<ColorFilter?>(null)

    override fun applyAlpha(alpha: Float): Boolean {
        fraction.floatValue = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        colorFilterState.value = colorFilter
        return true
    }

    override val intrinsicSize: Size
        get() {
            // A missing painter counts as zero size, so the other painter's size wins; if either
            // size is unspecified, the result is unspecified.
            val startSize = start?.intrinsicSize ?: Size.Zero
            val endSize = end?.intrinsicSize ?: Size.Zero
            return if (startSize != Size.Unspecified && endSize != Size.Unspecified) {
                Size(
                    kotlin.math.max(
                        startSize.width,
                        endSize.width
                    ),
                    kotlin.math.max(
                        startSize.height,
                        endSize.height
                    )
                )
            } else {
                Size.Unspecified
            }
        }

    override fun DrawScope.onDraw() {
        if (finished) {
            drawPainter(this, end, fraction.floatValue)
            return
        }
        val now = SystemClock.uptimeMillis()
        if (startTime == -1L) {
            startTime = now
        }
        // The elapsed time as a fraction of the fade's duration; it reaches 1 when the fade ends.
        val normalized = (now - startTime).toFloat() / durationMillis
        val fadeProgress = normalized.coerceIn(0f, 1f)
        // Example: durationMillis 300, 150 ms elapsed and fraction 1 give endAlpha 0.5, with
        // startAlpha 0.5 when reverse and 1 otherwise.
        val endAlpha = fraction.floatValue * fadeProgress
        val startAlpha = if (reverse) fraction.floatValue - endAlpha else fraction.floatValue
        finished = normalized >= 1f
        drawPainter(this, start, startAlpha)
        drawPainter(this, end, endAlpha)
        if (finished) {
            // Start is dropped once the fade completes, so later draws take the early branch and
            // paint only end.
            start = null
        } else {
            frame.intValue++
        }
    }

    fun drawPainter(drawScope: DrawScope, painter: Painter?, alpha: Float) {
        if (painter == null || alpha <= 0f) return
        val dstSize = drawScope.size
        val painterSize = painter.intrinsicSize
        val drawSize =
            if (painterSize == Size.Unspecified || painterSize.isEmpty() ||
                dstSize == Size.Unspecified || dstSize.isEmpty()) {
                dstSize
            } else {
                // Example: a 100x50 painter in 200x200 bounds with Fit scales by 2 to 200x100,
                // then is inset by dx 0 and dy 50.
                painterSize * contentScale.computeScaleFactor(painterSize, dstSize)
            }
        val cf = colorFilterState.value
        if (dstSize == Size.Unspecified || dstSize.isEmpty()) {
            with(painter) { drawScope.draw(drawSize, alpha, cf) }
        } else {
            // Center the scaled painter inside the destination bounds
            val dx = (dstSize.width - drawSize.width) / 2f
            val dy = (dstSize.height - drawSize.height) / 2f
            drawScope.drawContext.transform.inset(dx, dy, dx, dy)
            with(painter) { drawScope.draw(drawSize, alpha, cf) }
            // Reversing the inset restores the transform before the next painter draws.
            drawScope.drawContext.transform.inset(-dx, -dy, -dx, -dy)
        }
    }
}
