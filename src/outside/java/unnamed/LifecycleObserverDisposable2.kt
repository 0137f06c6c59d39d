/*
 * Lets a Compose disposable effect end a lifecycle observation by handing its observer to
 * lifecycle.d.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.compose.runtime.DisposableEffectResult

/**
 * A [DisposableEffectResult] that disposes [observer] in [lifecycle].
 */
internal class LifecycleObserverDisposable(
    val lifecycle: Lifecycle,
    val observer: androidx.lifecycle.LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.d(observer)
    }
}
