/*
 * Provides two hit tests: a point against a path, and a point against an axis-aligned ellipse.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path

object PathHitTests {
    @JvmStatic
    fun isPointOnPath(path: Path, x: Float, y: Float): Boolean {
        val margin = 0.005f
        // Builds a square of side 0.01 centered on the point, so (5, 5) gives Rect(4.995, 4.995,
        // 5.005, 5.005).
        val r = Rect(x - margin, y - margin, x + margin, y + margin)

        val rect = androidx.compose.ui.graphics.b.a()
        Path.l(rect, r)

        // Intersect the path with a tiny square around the point
        val intersection = androidx.compose.ui.graphics.b.a()
        intersection.u(path, rect, 1)

        val isHit = !intersection.a_5.isEmpty()

        intersection.reset()
        rect.reset()
        return isHit
    }

    @JvmStatic
    fun isInsideEllipse(x: Float, y: Float, cx: Float, cy: Float, size: Long): Boolean {
        val halfW = Float.fromBits((size shr 32).toInt())
        val halfH = Float.fromBits((size and 0xFFFFFFFFL).toInt())
        val dx = x - cx
        val dy = y - cy
        // For halfW 4, halfH 2 and offset (2, 1), this gives 0.25 + 0.25 = 0.5, which is inside. A
        // zero half-axis always yields false.
        return (dx * dx) / (halfW * halfW) + (dy * dy) / (halfH * halfH) <= 1.0f
    }
}
