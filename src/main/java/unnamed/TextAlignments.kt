/*
 * Resolves the left and right members of Layout.Alignment once, when the object is initialized,
 * and exposes them as the start and end alignments.
 */
package unnamed

import android.text.Layout

object TextAlignments {
    val startAlignment: Layout.Alignment
    val endAlignment: Layout.Alignment

    init {
        val values = Layout.Alignment.values()
        var start = Layout.Alignment.ALIGN_NORMAL
        var end = Layout.Alignment.ALIGN_NORMAL

        // Members are matched by name rather than referenced directly, and a name that isn't found
        // leaves its value at ALIGN_NORMAL.
        for (alignment in values) {
            when (alignment.name) {
                "ALIGN_LEFT" -> {
                    start = alignment
                }

                "ALIGN_RIGHT" -> {
                    end = alignment
                }
            }
        }

        startAlignment = start
        endAlignment = end
    }
}
