/*
 * Asks a view whether it is currently drawing its layout bounds.
 */
package unnamed

import android.view.View

object LayoutBoundsChecker {

    fun isLayoutBoundsShowing(view: View): Boolean {
        return view.isShowingLayoutBounds()
    }
}
