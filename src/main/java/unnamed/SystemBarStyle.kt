package unnamed

import android.content.res.Resources

class SystemBarStyle(
    val defaultColor: Int,
    val alternateColor: Int,
    val mode: Int,
    val resourcesPredicate: (Resources) -> Boolean,
) {
    /** Returns 0 when [mode] is 0, otherwise the color picked by [useAlternate]. */
    fun colorFor(useAlternate: Boolean): Int {
        // Mode 0 always gives 0, whichever colors were supplied.
        if (mode == 0) {
            return 0
        }
        if (useAlternate) {
            return alternateColor
        }
        return defaultColor
    }

    class Factory
}
