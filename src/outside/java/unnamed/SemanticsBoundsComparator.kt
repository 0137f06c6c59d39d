/*
 * Orders items by their bounds rectangles; each argument is cast first, so a null or non-matching
 * argument throws instead of comparing.
 */
package unnamed

object SemanticsBoundsComparator : Comparator<Any?> {
    override fun compare(x: Any?, y: Any?): Int {
        val xBounds = (x as androidx.compose.ui.semantics.a).h()
        val yBounds = (y as androidx.compose.ui.semantics.a).h()

        // Order by left edge, then top, bottom and right.
        var result = xBounds.left.compareTo(yBounds.left)
        // Each tie-break runs only while every earlier edge compared equal.
        if (result == 0) {
            result = xBounds.top.compareTo(yBounds.top)
        }
        if (result == 0) {
            result = xBounds.bottom.compareTo(yBounds.bottom)
        }
        if (result == 0) {
            result = xBounds.right.compareTo(yBounds.right)
        }

        // Example: lefts 10 and 10, tops 5 and 8 give a negative result, so x sorts first.
        return result
    }
}
