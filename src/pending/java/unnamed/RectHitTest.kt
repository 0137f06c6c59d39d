@file:JvmName("RectHitTest")

package unnamed

/**
 * Inclusive on all four edges, so a point lying on the border counts as inside.
 */
fun containsPoint(boundingRect: Rect2, x: Float, y: Float): Boolean {
    val left = boundingRect.left
    if (x <= boundingRect.right && left <= x) {
        val top = boundingRect.top
        if (y <= boundingRect.bottom && top <= y) {
            return true
        }
    }
    return false
}
