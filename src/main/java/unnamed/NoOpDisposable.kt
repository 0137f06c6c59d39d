/*
 * A disposal handle for both coroutines and Compose effects, whose dispose does nothing.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import kotlinx.coroutines.DisposableHandle

class NoOpDisposable : DisposableHandle, DisposableEffectResult {
    override fun dispose() {
    }
}
