/*
 * Wraps a Compose mutable state and exposes it as a read-only State whose value reads through to
 * it.
 */
package unnamed

import androidx.compose.runtime.State

class ComposeStateHolder<T>(currentValue: T) : State<T> {
    val state = androidx.compose.runtime.mutableStateOf(currentValue)

    override val value: T
        get() = state.value
}
