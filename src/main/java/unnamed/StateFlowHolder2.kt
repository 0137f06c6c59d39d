/*
 * Exposes one mutable state flow with an unspecified value type.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

interface StateFlowHolder2 {
    fun getStateFlow(): MutableStateFlow<*>
}
