/*
 * Supplies a mutable state flow whose element type is left open.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

interface StateFlowProvider3 {
    fun getStateFlow(): MutableStateFlow<*>
}
