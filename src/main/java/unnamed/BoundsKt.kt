package unnamed

import androidx.compose.ui.geometry.Rect
/**
 * Returns true if the given point ([x], [y]) lies within the bounds of this [Rect].
 */
fun Rect.isPointInBounds(x: Float, y: Float): Boolean {
    // Bounds are inclusive on all four edges, so a point exactly on an edge counts as inside.
    return x in left..right && y in top..bottom
}
