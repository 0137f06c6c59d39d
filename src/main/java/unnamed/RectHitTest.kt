/*
 * Reports whether a point lies in a Compose Rect, counting points on any edge as inside.
 */
@file:JvmName("RectHitTest")

package unnamed

import androidx.compose.ui.geometry.Rect
fun containsPoint(boundingRect: Rect, x: Float, y: Float): Boolean {
    val left = boundingRect.left
    if (x <= boundingRect.right && left <= x) {
        val top = boundingRect.top
        if (y <= boundingRect.bottom && top <= y) {
            return true
        }
    }
    return false
}
