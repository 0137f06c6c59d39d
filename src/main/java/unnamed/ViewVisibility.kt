/*
 * Static helpers that show or hide a view; a hidden view is set to GONE, so it takes no layout
 * space.
 */
package unnamed

import android.view.View

object ViewVisibility {

    @JvmStatic
    fun setVisibleIfNotNull(view: View, value: String?) {
        view.visibility = if (value != null) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setVisibleIfTrue(view: View, value: Boolean?) {
        // A null Boolean counts as false.
        view.visibility = if (value == true) View.VISIBLE else View.GONE
    }
}
