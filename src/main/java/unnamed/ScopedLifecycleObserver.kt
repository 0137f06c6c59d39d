/*
 * Ties a BackEventHandler's lifetime to the started state of a lifecycle. On ON_START it builds
 * one from the wrapped owner through the factory and stores it in the shared holder. On ON_STOP it
 * runs that handler's stop-or-dispose effect and empties the holder.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult as BackEventHandler

class ScopedLifecycleObserver(
    val source: LifecycleOwnerWrapper,
    val holder: Ref.ObjectRef<BackEventHandler?>,
    val factory: (LifecycleOwnerWrapper) -> BackEventHandler
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                // this.source is the constructor's wrapper, not the callback's LifecycleOwner
                // parameter, which shares the name.
                holder.element = factory(this.source)
            }

            Lifecycle.Event.ON_STOP -> {
                holder.element?.runStopOrDisposeEffect()
                // With the holder cleared, a second ON_STOP finds null and runs no effect.
                holder.element = null
            }

            else -> {}
        }
    }
}
