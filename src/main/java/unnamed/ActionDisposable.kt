/*
 * Wraps a callback so Compose runs it when the effect is disposed.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult

internal class ActionDisposable(private val action: () -> Unit) : DisposableEffectResult {
    override fun dispose() {
        action()
    }
}
