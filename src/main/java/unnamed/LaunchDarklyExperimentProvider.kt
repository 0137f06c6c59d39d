package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Keeps the experiment assignments dispatched so far, in the order they came; the channel emits
 * the whole list after each one.
 */
class LaunchDarklyExperimentProvider : Dispatcher3 {
    private val assignments = MutableStateFlow<List<ExperimentAssignment>>(emptyList())

    override fun getChannel(): StateFlow<List<ExperimentAssignment>> = assignments.asStateFlow()

    override fun dispatch(assignment: ExperimentAssignment) {
        assignments.update { it + assignment }
    }
}
