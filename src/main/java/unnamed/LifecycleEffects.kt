/*
 * Ties a lifecycle observer to how long a composable stays on screen. LifecycleEffect remembers a
 * wrapper of the owner's lifecycle, and LifecycleEffectImpl registers a ScopedLifecycleObserver
 * inside a DisposableEffect. The observer and LifecycleDisposable share one reference cell for the
 * handler that onEvent returns. On dispose the observer is removed first, and then the stored
 * handler's stop-or-dispose effect runs.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.remember
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult as BackEventHandler
import kotlin.jvm.internal.Ref

@Composable
fun LifecycleEffect(
    key1: Boolean?,
    key2: Any?,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onEvent: (LifecycleOwnerWrapper) -> BackEventHandler,
) {
    // A change in either key or in the owner builds a new wrapper, and since the wrapper is a
    // DisposableEffect key, that restarts the effect.
    val eventFlow = remember(key1, key2, lifecycleOwner) {
        LifecycleOwnerWrapper(lifecycleOwner.lifecycle)
    }
    LifecycleEffectImpl(lifecycleOwner, eventFlow, onEvent)
}

@Composable
fun LifecycleEffectImpl(
    lifecycleOwner: LifecycleOwner,
    eventFlow: LifecycleOwnerWrapper,
    onEvent: (LifecycleOwnerWrapper) -> BackEventHandler,
) {
    DisposableEffect(lifecycleOwner, eventFlow) {
        // Holds the handler produced by the latest event, released on dispose
        val resource = Ref.ObjectRef<BackEventHandler?>()
        val observer = ScopedLifecycleObserver(eventFlow, resource, onEvent)
        lifecycleOwner.lifecycle.addObserver(observer)
        LifecycleDisposable(
            lifecycleOwner,
            observer,
            resource,
        )
    }
}

class LifecycleDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: ScopedLifecycleObserver,
    private val disposableRef: Ref.ObjectRef<BackEventHandler?>,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
        // The observer is removed before the handler runs, so no later lifecycle event reaches it
        // after cleanup. The element is null if no handler was stored, and then nothing runs.
        disposableRef.element?.runStopOrDisposeEffect()
    }
}
