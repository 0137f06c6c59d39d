/*
 * Disposal result that sets the cached entry's lambda to null when the effect is disposed.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult

internal class ObserverDisposable(
    private val holder: LambdaCache.CachedLambdaEntry,
) : DisposableEffectResult {
    override fun dispose() {
        holder.lambda = null
    }
}
