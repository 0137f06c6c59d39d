package unnamed

import android.view.View

/**
 * A helper object that simplifies clearing RenderEffects that could be applied to a View
 */
object ViewRenderEffects {

    fun clearRenderEffect(view: View) {
        // Null removes whatever RenderEffect this view currently has.
        view.setRenderEffect(null)
    }

}
