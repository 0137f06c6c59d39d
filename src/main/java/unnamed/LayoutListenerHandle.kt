/*
 * Tears down a GlobalLayoutListener when a Compose DisposableEffect leaves composition.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult

/**
 * Disposable wrapper for a [GlobalLayoutListener].
 */
class LayoutListenerHandle(
    private val listener: GlobalLayoutListener
) : DisposableEffectResult {
    override fun dispose() {
        val view = listener.view
        // Only a registered layout listener is removed, and the flag is cleared to match.
        if (listener.registered) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            listener.registered = false
        }
        // Removing the attach listener too stops a later attach from registering the layout
        // listener again.
        view.removeOnAttachStateChangeListener(listener)
    }
}
