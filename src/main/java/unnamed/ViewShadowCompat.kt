/*
 * Forwards a pivot reset and the outline ambient or spot shadow colors to a given View; colors are
 * ARGB ints.
 */
package unnamed

import android.view.View

object ViewShadowCompat {
    fun resetPivot(view: View) {
        view.resetPivot()
    }

    fun setAmbientShadowColor(color: Int, view: View) {
        view.setOutlineAmbientShadowColor(color)
    }

    fun setSpotShadowColor(color: Int, view: View) {
        view.setOutlineSpotShadowColor(color)
    }
}
