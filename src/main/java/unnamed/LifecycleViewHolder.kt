/*
 * Makes a RecyclerView view holder its own lifecycle owner and hands it to the wrapped data
 * binding, so bindings follow this holder's lifecycle. The registry starts at CREATED and callers
 * advance it; logStateMismatch only logs, at debug level, when the current state differs from the
 * expected one.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBinding
import timber.log.Timber

class LifecycleViewHolder<T : ViewDataBinding>(val host: T) : RecyclerView.ViewHolder(host.root), LifecycleOwner {

    val registry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle get() = registry

    init {
        host.setLifecycleOwner(this)
        registry.currentState = Lifecycle.State.CREATED
    }

    fun logStateMismatch(expectedState: Lifecycle.State, stage: String) {
        val currentState = registry.currentState
        if (currentState != expectedState) {
            Timber.d("$stage currentState[$currentState] expectedState[$expectedState], currentState[$currentState], expectedState[$expectedState]")
        }
    }
}
