package unnamed

import androidx.compose.runtime.MutableState

class StateUpdater(val result: DeferredActivityLauncher, val state: MutableState) :
    ((Any?) -> Unit) -> DeferredActivityLauncher {
    /**
     * Stores the callback in state first and then returns the same launcher, so a result arriving
     * later reaches it.
     */
    override fun invoke(onResult: (Any?) -> Unit): DeferredActivityLauncher =
        result.also { state.setValue(onResult) }
}
