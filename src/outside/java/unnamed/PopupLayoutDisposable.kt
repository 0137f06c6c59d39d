package unnamed

import androidx.compose.ui.window.PopupLayout

/**
 * Disposes the popup's composition, clears its lifecycle owner and removes it from the window manager.
 */
internal class PopupLayoutDisposable(
    private val popupLayout: PopupLayout
) : EffectDisposer {
    /**
     * The steps run in this order. removeViewImmediate takes the view out before dispose returns.
     */
    override fun dispose() {
        popupLayout.d()
        LifecycleOwnerTree.set(popupLayout, null)
        popupLayout.o.removeViewImmediate(popupLayout)
    }
}
