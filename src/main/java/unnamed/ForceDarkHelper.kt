package unnamed

import android.view.View

/**
 * Helper class to disable force dark mode on views.
 * This prevents the system from automatically applying a dark theme to the view.
 */
object ForceDarkHelper {
    /**
     * Marks the given view as not allowing force dark mode.
     */
    fun disableForceDark(view: View) {
        // Requires API level 29 or higher, where this property was added.
        view.isForceDarkAllowed = false
    }
}
