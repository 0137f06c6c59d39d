package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * Supplies a state flow and accepts a callback that is told about changes.
 */
interface StateSource {

    fun setCallback(callback: StateCallback)

    fun getState(): StateFlow
}
