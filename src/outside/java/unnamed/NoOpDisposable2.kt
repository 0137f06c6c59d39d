/*
 * Effect result whose dispose() does nothing, so disposal has no side effects.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult

class NoOpDisposable : DisposableEffectResult {
    override fun dispose() {}
}
