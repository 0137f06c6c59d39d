/*
 * Declares a clickable item that exposes an event flow and an enabled state.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

interface ActionItem {
    fun onClick()
    fun events(): MutableSharedFlow<*>

    val enabled: StateHolder
}
