/*
 * Adapts a plain lambda to DisposableEffectResult, running it on dispose.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult

internal class DisposableAction(val onDispose: () -> Unit) : DisposableEffectResult {
    override fun dispose() {
        onDispose()
    }
}
