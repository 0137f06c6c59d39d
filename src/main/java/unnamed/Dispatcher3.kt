/*
 * Dispatches experiment assignments and exposes a state flow of assignment lists.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

interface Dispatcher3 {
    fun getChannel(): StateFlow<List<ExperimentAssignment>>

    fun dispatch(assignment: ExperimentAssignment)
}
