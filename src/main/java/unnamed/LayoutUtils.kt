package unnamed

import android.view.View

object LayoutUtils {
    /**
     * Keeps the view clear of the anchor below it: whenever the anchor is laid out, the view's
     * bottom padding becomes the anchor's height.
     */
    @JvmStatic
    fun anchor(view: View, anchor: View) {
        anchor.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, v.height)
        }
    }
}
